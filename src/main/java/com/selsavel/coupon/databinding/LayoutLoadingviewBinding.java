/*
 * Wraps the layout_loadingview layout, whose root is itself a LoadingView, so bind does no child
 * lookups and only casts the root. rootView and loadingView therefore hold the same object.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.core.loading.LoadingView;
import com.selsavel.coupon.R;

public final class LayoutLoadingviewBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView loadingView;

  private LayoutLoadingviewBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loadingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingviewBinding bind(@NonNull View rootView) {
    // With no child ids to search there is no missing-view message, so a null root is reported by
    // name here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view other than a LoadingView.
    LoadingView loadingView = (LoadingView) rootView;

    return new LayoutLoadingviewBinding((LoadingView) rootView, loadingView);
  }
}
