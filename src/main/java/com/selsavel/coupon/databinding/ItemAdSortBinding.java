/*
 * Binds the item_ad_sort layout, which has a RelativeLayout root holding a close ImageView, a
 * content TextView, a SquareRelativeLayout group and a ShapeTextView index. inflate creates the
 * view from R.layout.item_ad_sort and may attach it to a parent. bind resolves the four children
 * in a fixed order and throws a NullPointerException that names the first missing id. All four
 * fields are final and non-null once an instance exists.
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
import com.selsavel.common.widget.square.SquareRelativeLayout;
import com.selsavel.coupon.R;

public final class ItemAdSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final SquareRelativeLayout itemGroup;

  @NonNull
  public final ShapeTextView itemIndex;

  private ItemAdSortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemClose,
      @NonNull TextView itemContent, @NonNull SquareRelativeLayout itemGroup,
      @NonNull ShapeTextView itemIndex) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemIndex = itemIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are ignored. Passing the eventual container as
    // parent together with false keeps those params without adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means the return value is
    // the item root, never parent.
    View root = inflater.inflate(R.layout.item_ad_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdSortBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can name the missing view.
    int id;
    missingId: {
      // The order here decides which id is reported. If item_close and item_index are both absent,
      // item_close is named.
      id = R.id.item_close;
      ImageView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_group;
      SquareRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_index;
      ShapeTextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last and throws ClassCastException for any other root type.
      return new ItemAdSortBinding((RelativeLayout) rootView, itemClose, itemContent, itemGroup,
          itemIndex);
    }
    // getResourceName resolves the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
