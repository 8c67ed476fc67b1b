/*
 * Binds a goods summary row with a RelativeLayout root. It has eight children: two ShapeTextViews,
 * an ImageView and five text views. Both inflate overloads go through bind, which checks the ids
 * in a fixed order. bind either returns an instance holding all eight or throws a
 * NullPointerException that names the first missing one.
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

public final class ItemGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and itemReturnMoney are ShapeTextViews. The other text fields are plain TextViews,
   * and the declared type must match the layout, or the lookup's result fails to convert at
   * runtime.
   */
  @NonNull
  public final ShapeTextView itemCoupon;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ShapeTextView itemReturnMoney;

  @NonNull
  public final TextView itemShop;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTodaySale;

  @NonNull
  public final TextView itemUseCouponPrice;

  private ItemGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemCoupon, @NonNull ImageView itemIcon, @NonNull TextView itemPrice,
      @NonNull ShapeTextView itemReturnMoney, @NonNull TextView itemShop,
      @NonNull TextView itemTitle, @NonNull TextView itemTodaySale,
      @NonNull TextView itemUseCouponPrice) {
    this.rootView = rootView;
    this.itemCoupon = itemCoupon;
    this.itemIcon = itemIcon;
    this.itemPrice = itemPrice;
    this.itemReturnMoney = itemReturnMoney;
    this.itemShop = itemShop;
    this.itemTitle = itemTitle;
    this.itemTodaySale = itemTodaySale;
    this.itemUseCouponPrice = itemUseCouponPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false: the root is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater stays false so the returned view is the row root
    // and not the parent. A true attachToParent is handled below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go from item_coupon through item_use_coupon_price, and the first null ends the
    // block. For instance, a missing item_shop means item_title, item_today_sale and
    // item_use_coupon_price are never searched.
    missingId: {
      id = R.id.item_coupon;
      ShapeTextView itemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemCoupon == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_return_money;
      ShapeTextView itemReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemReturnMoney == null) {
        break missingId;
      }

      id = R.id.item_shop;
      TextView itemShop = ViewBindings.findChildViewById(rootView, id);
      if (itemShop == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_today_sale;
      TextView itemTodaySale = ViewBindings.findChildViewById(rootView, id);
      if (itemTodaySale == null) {
        break missingId;
      }

      id = R.id.item_use_coupon_price;
      TextView itemUseCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemUseCouponPrice == null) {
        break missingId;
      }

      // This line is reached only when all eight views were found. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ItemGoodsInfoBinding((RelativeLayout) rootView, itemCoupon, itemIcon, itemPrice,
          itemReturnMoney, itemShop, itemTitle, itemTodaySale, itemUseCouponPrice);
    }
    // id keeps the value of the failed lookup. getResourceName resolves it to its name for the
    // message, so a missing item_price reports item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
