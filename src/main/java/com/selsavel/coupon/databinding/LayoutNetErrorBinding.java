/*
 * Binds the layout_net_error layout, a LinearLayout root with one ImageView child, to typed
 * fields. bind takes the root as llNetError and looks up loading_empty by id. It builds the
 * binding only when that lookup succeeds; otherwise it throws an error naming the id.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final ImageView loadingEmpty;

  private LayoutNetErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNetError,
      @NonNull ImageView loadingEmpty) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.loadingEmpty = loadingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params for that
    // container. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves its id in "id" for the error message.
    int id;
    missingId: {
      // llNetError is the root itself, so it and getRoot return the same LinearLayout.
      LinearLayout llNetError = (LinearLayout) rootView;

      id = R.id.loading_empty;
      ImageView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      return new LayoutNetErrorBinding((LinearLayout) rootView, llNetError, loadingEmpty);
    }
    // Only loading_empty can be missing, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
