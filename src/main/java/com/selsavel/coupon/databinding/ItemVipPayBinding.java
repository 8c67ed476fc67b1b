/*
 * Wraps the item_vip_pay layout: a RelativeLayout root with a ShapeRelativeLayout and four
 * TextViews. inflate creates the tree, and bind resolves item_group, item_price, item_real_price,
 * item_tag and item_time in that order. It builds the holder only when all five are present and
 * otherwise throws with the first missing id.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.coupon.R;

public final class ItemVipPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ShapeRelativeLayout child distinct from the root; the root itself is exposed only through
   * getRoot.
   */
  @NonNull
  public final ShapeRelativeLayout itemGroup;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRealPrice;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTime;

  private ItemVipPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout itemGroup, @NonNull TextView itemPrice,
      @NonNull TextView itemRealPrice, @NonNull TextView itemTag, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemPrice = itemPrice;
    this.itemRealPrice = itemRealPrice;
    this.itemTag = itemTag;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent but attach false so the returned view is the layout root that bind needs.
   * When attachToParent is true, addView attaches it, which needs parent to be non-null.
   */
  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so after a break it holds the id that failed. For
   * a layout without item_tag and item_time, the message names item_tag.
   */
  @NonNull
  public static ItemVipPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_group;
      ShapeRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_real_price;
      TextView itemRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRealPrice == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a non-RelativeLayout root throws
      // ClassCastException instead of the missing-view message.
      return new ItemVipPayBinding((RelativeLayout) rootView, itemGroup, itemPrice, itemRealPrice,
          itemTag, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
