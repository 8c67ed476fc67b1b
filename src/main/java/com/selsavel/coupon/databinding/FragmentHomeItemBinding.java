/*
 * Gives callers the inflated fragment_home_item root as a typed FrameLayout; bind does no id
 * lookups and only checks the root for null and casts it.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.coupon.R;

/**
 * Binds no child views. The list is the included include_smart_recycler_view_white, bound with
 * IncludeSmartRecyclerViewWhiteBinding.
 */
public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHomeItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the result; if attachToParent is true it is
    // added to parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new FragmentHomeItemBinding((FrameLayout) rootView);
  }
}
