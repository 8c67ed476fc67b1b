/*
 * Wraps the fragment_half_price layout, keeping only its root LinearLayout. inflate builds the
 * layout and passes the root to bind, which looks up no child views, so the only checks are that
 * the root is non-null and is a LinearLayout.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.coupon.R;

public final class FragmentHalfPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHalfPriceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; when attaching is requested, the
    // next line adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_half_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfPriceBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so an explicit check gives a named exception for a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root is a LinearLayout.
    return new FragmentHalfPriceBinding((LinearLayout) rootView);
  }
}
