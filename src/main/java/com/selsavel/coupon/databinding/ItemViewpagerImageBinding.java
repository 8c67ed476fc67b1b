/*
 * Wraps the item_viewpager_image layout, a RelativeLayout holding two ImageViews. inflate builds
 * the tree and hands it to bind, which finds item_image and then item_play. bind either constructs
 * the holder or throws naming the absent id.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class ItemViewpagerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemPlay;

  private ItemViewpagerImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImage,
      @NonNull ImageView itemPlay) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemPlay = itemPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach false so the returned view is the layout root, not parent.
   * addView then attaches it, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemViewpagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_play;
      ImageView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      // Both views were found; the root must also be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemViewpagerImageBinding((RelativeLayout) rootView, itemImage, itemPlay);
    }
    // If item_image is absent, item_play is never looked up and this names item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
