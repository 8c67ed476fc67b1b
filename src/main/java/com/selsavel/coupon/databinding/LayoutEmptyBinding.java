/*
 * Wraps the layout_empty layout, whose root is a LinearLayout holding an ImageView and a TextView.
 * bind takes the root itself as llEmpty and looks up only the two children, so the holder
 * references the root twice, as rootView and as llEmpty.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmpty;

  @NonNull
  public final TextView loadingEmptyText;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView loadingEmpty, @NonNull TextView loadingEmptyText) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmpty = loadingEmpty;
    this.loadingEmptyText = loadingEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned view is the layout root rather than parent.
   * Attaching happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException at
      // once, and llEmpty never needs an id check.
      LinearLayout llEmpty = (LinearLayout) rootView;
      id = R.id.loading_empty;
      ImageView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      id = R.id.loading_empty_text;
      TextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmpty,
          loadingEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
