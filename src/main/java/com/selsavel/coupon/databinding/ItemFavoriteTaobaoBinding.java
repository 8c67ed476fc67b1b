/*
 * Binds a saved-goods row with a RelativeLayout root. It holds nine children: two ShapeTextViews,
 * a ShapeRelativeLayout group, an ImageView and five text views. The inflate overloads feed the
 * created tree to bind, which resolves each id in a fixed order. bind then returns a fully
 * populated instance or throws for the first id that is absent.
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

import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class ItemFavoriteTaobaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView collectTbCoupon;

  @NonNull
  public final TextView collectTbEndTime;

  /**
   * Unlike its neighbours, this field's id has no underscore (collectTbGroup rather than
   * collectTb_group). Renaming the id in the layout changes which constant this lookup needs.
   */
  @NonNull
  public final ShapeRelativeLayout collectTbGroup;

  @NonNull
  public final ImageView collectTbIcon;

  @NonNull
  public final TextView collectTbPrice;

  @NonNull
  public final ShapeTextView collectTbReturnMoney;

  @NonNull
  public final TextView collectTbShop;

  @NonNull
  public final TextView collectTbTitle;

  @NonNull
  public final TextView collectTbUseCouponPrice;

  /**
   * The constructor is private and only called from bind after every lookup succeeds. Because of
   * that, none of these final fields can be null.
   */
  private ItemFavoriteTaobaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView collectTbCoupon, @NonNull TextView collectTbEndTime,
      @NonNull ShapeRelativeLayout collectTbGroup, @NonNull ImageView collectTbIcon,
      @NonNull TextView collectTbPrice, @NonNull ShapeTextView collectTbReturnMoney,
      @NonNull TextView collectTbShop, @NonNull TextView collectTbTitle,
      @NonNull TextView collectTbUseCouponPrice) {
    this.rootView = rootView;
    this.collectTbCoupon = collectTbCoupon;
    this.collectTbEndTime = collectTbEndTime;
    this.collectTbGroup = collectTbGroup;
    this.collectTbIcon = collectTbIcon;
    this.collectTbPrice = collectTbPrice;
    this.collectTbReturnMoney = collectTbReturnMoney;
    this.collectTbShop = collectTbShop;
    this.collectTbTitle = collectTbTitle;
    this.collectTbUseCouponPrice = collectTbUseCouponPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment. The row's root layout params
    // are left for its eventual container to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view the layout root, which
    // bind needs. When attachToParent is true, the manual addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_favorite_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTaobaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups stop at the first null. For example, if collectTb_coupon and collectTb_endTime
    // resolve but collectTbGroup does not, the six later ids are never searched.
    missingId: {
      id = R.id.collectTb_coupon;
      ShapeTextView collectTbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (collectTbCoupon == null) {
        break missingId;
      }

      id = R.id.collectTb_endTime;
      TextView collectTbEndTime = ViewBindings.findChildViewById(rootView, id);
      if (collectTbEndTime == null) {
        break missingId;
      }

      // The group is found from the root like every other view. Views that sit inside it are still
      // looked up from the root, not from the group.
      id = R.id.collectTbGroup;
      ShapeRelativeLayout collectTbGroup = ViewBindings.findChildViewById(rootView, id);
      if (collectTbGroup == null) {
        break missingId;
      }

      id = R.id.collectTb_icon;
      ImageView collectTbIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectTbIcon == null) {
        break missingId;
      }

      id = R.id.collectTb_price;
      TextView collectTbPrice = ViewBindings.findChildViewById(rootView, id);
      if (collectTbPrice == null) {
        break missingId;
      }

      id = R.id.collectTb_return_money;
      ShapeTextView collectTbReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (collectTbReturnMoney == null) {
        break missingId;
      }

      id = R.id.collectTb_shop;
      TextView collectTbShop = ViewBindings.findChildViewById(rootView, id);
      if (collectTbShop == null) {
        break missingId;
      }

      id = R.id.collectTb_title;
      TextView collectTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTbTitle == null) {
        break missingId;
      }

      id = R.id.collectTb_useCoupon_price;
      TextView collectTbUseCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (collectTbUseCouponPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. If it is some other type,
      // this line throws ClassCastException.
      return new ItemFavoriteTaobaoBinding((RelativeLayout) rootView, collectTbCoupon,
          collectTbEndTime, collectTbGroup, collectTbIcon, collectTbPrice, collectTbReturnMoney,
          collectTbShop, collectTbTitle, collectTbUseCouponPrice);
    }
    // The id left in id is the one whose lookup failed. getResourceName turns it into a name so
    // the message identifies the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
