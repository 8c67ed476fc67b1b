/*
 * Wraps the item_task_home layout, holding its RelativeLayout root and five children: a
 * ShapeTextView, two TextViews, an ImageView and a plain View. Both inflate overloads finish in
 * bind, which either returns a fully filled holder or throws, so no field is null after
 * construction.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class ItemTaskHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  private ItemTaskHomeBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView itemBtn,
      @NonNull TextView itemContent, @NonNull ImageView itemImage, @NonNull View itemLine,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by calling addView after inflation rather than by the inflater,
   * which keeps the returned view the layout root that bind casts. With true, parent must be
   * non-null.
   */
  @NonNull
  public static ItemTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go item_btn, item_content, item_image, item_line, item_title; for a layout lacking
   * only item_title the first four succeed and the message names item_title.
   */
  @NonNull
  public static ItemTaskHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_btn;
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemTaskHomeBinding((RelativeLayout) rootView, itemBtn, itemContent, itemImage,
          itemLine, itemTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the name reported is
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
