/*
 * Wraps the layout_error layout, a LinearLayout root with an ImageView and a TextView beneath it.
 * bind reuses the root as llError and finds loading_error_img and then loading_error_tv. It
 * returns the holder when both exist and throws with the first missing id otherwise.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the root it receives.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loadingErrorImg;

  @NonNull
  public final TextView loadingErrorTv;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull ImageView loadingErrorImg, @NonNull TextView loadingErrorTv) {
    this.rootView = rootView;
    this.llError = llError;
    this.loadingErrorImg = loadingErrorImg;
    this.loadingErrorTv = loadingErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so its return value is the layout root that bind casts.
   * attachToParent true adds it with addView and needs a non-null parent.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root rather than by id, so it cannot send control to the missing-view path.
      // A non-LinearLayout root fails here with ClassCastException before either lookup.
      LinearLayout llError = (LinearLayout) rootView;
      id = R.id.loading_error_img;
      ImageView loadingErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorImg == null) {
        break missingId;
      }

      id = R.id.loading_error_tv;
      TextView loadingErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorTv == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, llError, loadingErrorImg,
          loadingErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
