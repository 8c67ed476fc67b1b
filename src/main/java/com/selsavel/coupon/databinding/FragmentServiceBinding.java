/*
 * Holds typed references to the three child views of the service layout under a FrameLayout root:
 * a submit button, a background view and a card container. bind resolves them by id. It either
 * returns a binding with all three set or throws naming the first one missing.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final View dialogBackgroundView;

  @NonNull
  public final CardView groupView;

  private FragmentServiceBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnSubmit,
      @NonNull View dialogBackgroundView, @NonNull CardView groupView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dialogBackgroundView = dialogBackgroundView;
    this.groupView = groupView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below when asked.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialogBackgroundView;
      View dialogBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundView == null) {
        break missingId;
      }

      // The layout id is group_view while the field is groupView, so renaming the id in the layout
      // means changing this line too.
      id = R.id.group_view;
      CardView groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      return new FragmentServiceBinding((FrameLayout) rootView, btnSubmit, dialogBackgroundView,
          groupView);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
