/*
 * Plain view binding for the point dialog layout, with no variables or rebinding. bind looks up
 * four required child views by id under the given root and wraps them together with that root. If
 * any of them is absent, it throws NullPointerException naming the missing id. inflate first
 * inflates the layout without attaching it, optionally adds it to the parent itself, and then
 * delegates to bind.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.coupon.R;

public final class FragmentPointDialogBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeRelativeLayout btnClose;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView itemTop;

  @NonNull
  public final TextView taskPoint;

  private FragmentPointDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeRelativeLayout btnClose, @NonNull LinearLayout itemGroup,
      @NonNull ImageView itemTop, @NonNull TextView taskPoint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemGroup = itemGroup;
    this.itemTop = itemTop;
    this.taskPoint = taskPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag false and adds the view manually, so bind receives the
    // layout root rather than the parent in both cases.
    View root = inflater.inflate(R.layout.fragment_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a null result breaks out with that id still
    // set. For example, if item_top is absent, id holds R.id.item_top and the message names that
    // resource.
    missingId: {
      id = R.id.btnClose;
      ShapeRelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_top;
      ImageView itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.task_point;
      TextView taskPoint = ViewBindings.findChildViewById(rootView, id);
      if (taskPoint == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentPointDialogBinding((FrameLayout) rootView, btnClose, itemGroup, itemTop,
          taskPoint);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
