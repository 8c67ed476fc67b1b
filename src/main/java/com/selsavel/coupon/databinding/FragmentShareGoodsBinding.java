/*
 * Wraps the share-goods layout, whose LinearLayout root has no child views referenced here, so the
 * binding only exposes getRoot. inflate creates the view and passes it to bind, which checks it
 * for null and casts it.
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

public final class FragmentShareGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentShareGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareGoodsBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test before the cast; a root of another
    // type throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentShareGoodsBinding((LinearLayout) rootView);
  }
}
