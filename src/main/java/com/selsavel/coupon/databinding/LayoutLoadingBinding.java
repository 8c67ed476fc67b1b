/*
 * Binds the layout_loading layout, whose root LinearLayout holds a ProgressBar and a TextView, to
 * typed fields. Inflation goes through bind, which finds both children by id before building the
 * holder, so every field of a returned binding is non-null.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingProgressTv;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingProgressTv) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.loadingProgress = loadingProgress;
    this.loadingProgressTv = loadingProgressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves its id in "id" for the error message.
    int id;
    missingId: {
      // The root itself is the llLoading field, so rootView and llLoading are the same view and no
      // lookup is needed. A root that is not a LinearLayout fails here with a ClassCastException,
      // not with the missing-view error.
      LinearLayout llLoading = (LinearLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_progress_tv;
      TextView loadingProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressTv == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, llLoading, loadingProgress,
          loadingProgressTv);
    }
    // Reached only by a break; id holds whichever of loading_progress or loading_progress_tv was
    // not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
