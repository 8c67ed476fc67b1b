/*
 * Binds the task_home_head layout, a RelativeLayout root with a plain View and a FrameLayout
 * child, to typed fields. bind looks up taskBannerBottomLine and then taskBannerContainer, and
 * builds the binding only when both are found.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class TaskHomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View taskBannerBottomLine;

  @NonNull
  public final FrameLayout taskBannerContainer;

  private TaskHomeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull View taskBannerBottomLine, @NonNull FrameLayout taskBannerContainer) {
    this.rootView = rootView;
    this.taskBannerBottomLine = taskBannerBottomLine;
    this.taskBannerContainer = taskBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given, but it is attached only by the
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.task_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHomeHeadBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.taskBannerBottomLine;
      // The lookup order decides the error message: if both children are missing, the break
      // happens here and the message names taskBannerBottomLine.
      View taskBannerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (taskBannerBottomLine == null) {
        break missingId;
      }

      id = R.id.taskBannerContainer;
      FrameLayout taskBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskBannerContainer == null) {
        break missingId;
      }

      return new TaskHomeHeadBinding((RelativeLayout) rootView, taskBannerBottomLine,
          taskBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
