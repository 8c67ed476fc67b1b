/*
 * Binds a single-image row: a RelativeLayout root holding one ImageView. inflate builds the tree
 * and passes it to bind. bind finds the image by id and either wraps both views or throws when the
 * image is absent.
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

public final class ItemGoodsDetailImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private ItemGoodsDetailImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped. The container the row is placed
    // in supplies its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the RelativeLayout root. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.item_goods_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Only one lookup guards this line. A root that is not a RelativeLayout still throws
      // ClassCastException here.
      return new ItemGoodsDetailImageBinding((RelativeLayout) rootView, itemImage);
    }
    // The only id that can reach this line is item_image, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
