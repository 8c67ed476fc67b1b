/*
 * Binds activity_splash, whose only bound view is its FrameLayout root. inflate builds the tree
 * and passes the root to bind, which needs no id lookups and just casts the root.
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
 * Binding for activity_splash. The root FrameLayout is splashAdContainer, which the splash ad
 * is shown in.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashAdContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashAdContainer) {
    this.rootView = rootView;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the same object is stored twice, as root and as splashAdContainer,
    // so both fields always refer to one view.
    FrameLayout splashAdContainer = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, splashAdContainer);
  }
}
