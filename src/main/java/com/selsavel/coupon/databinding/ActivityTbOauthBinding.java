/*
 * Lets callers get the inflated activity_tb_oauth root as a typed LinearLayout; inflate builds the
 * tree and bind only checks and casts the root.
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

/**
 * Binds no child views. It only inflates activity_tb_oauth and exposes its LinearLayout root.
 */
public final class ActivityTbOauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTbOauthBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root rather than parent;
    // when attachToParent is true it is added to parent here, which then must not be null.
    View root = inflater.inflate(R.layout.activity_tb_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbOauthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityTbOauthBinding((LinearLayout) rootView);
  }
}
