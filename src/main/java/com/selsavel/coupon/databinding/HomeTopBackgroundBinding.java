/*
 * Wraps a layout whose root is a RelativeLayout and exposes no child views, so the binding is only
 * a typed handle on that root. inflate creates it from R.layout.home_top_background, and bind
 * casts it.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.coupon.R;

public final class HomeTopBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeTopBackgroundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned. Passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_top_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopBackgroundBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this explicit check is the only guard against
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new HomeTopBackgroundBinding((RelativeLayout) rootView);
  }
}
