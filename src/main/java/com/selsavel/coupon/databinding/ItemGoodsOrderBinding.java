/*
 * Holds typed references to the views of the item_goods_order layout so a caller can fill one
 * goods order row without repeated lookups. A caller gets an instance either from inflate, which
 * builds the layout and passes its root to bind, or by calling bind on a root that is already
 * inflated. bind looks up all sixteen child views by id and only then calls the private
 * constructor, so every public field is set. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class ItemGoodsOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemBtnAppeal;

  @NonNull
  public final ShapeTextView itemBtnCancel;

  @NonNull
  public final LinearLayout itemBtnGroup;

  @NonNull
  public final ShapeTextView itemBtnPay;

  @NonNull
  public final ShapeTextView itemBtnReceive;

  @NonNull
  public final TextView itemOrderStatus;

  @NonNull
  public final TextView itemPayCoin;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final ShapeTextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private so that instances come only from bind, which calls it after every argument has been
   * found; the constructor only stores the references.
   */
  private ItemGoodsOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemBtnAppeal, @NonNull ShapeTextView itemBtnCancel,
      @NonNull LinearLayout itemBtnGroup, @NonNull ShapeTextView itemBtnPay,
      @NonNull ShapeTextView itemBtnReceive, @NonNull TextView itemOrderStatus,
      @NonNull TextView itemPayCoin, @NonNull ImageView ivGoodsImage, @NonNull View line,
      @NonNull View lineTop, @NonNull ShapeTextView tvCoin, @NonNull ShapeTextView tvCoupon,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.itemBtnAppeal = itemBtnAppeal;
    this.itemBtnCancel = itemBtnCancel;
    this.itemBtnGroup = itemBtnGroup;
    this.itemBtnPay = itemBtnPay;
    this.itemBtnReceive = itemBtnReceive;
    this.itemOrderStatus = itemOrderStatus;
    this.itemPayCoin = itemPayCoin;
    this.ivGoodsImage = ivGoodsImage;
    this.line = line;
    this.lineTop = lineTop;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
  }

  /**
   * Fulfils ViewBinding and returns the same object that bind cast, so callers get the root
   * already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root cannot become layout params at inflation
   * time; use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build the root's layout params. Attaching,
    // when asked for, is done by the addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the resource id of
    // the failed lookup, which the exception message names.
    int id;
    // Each lookup assigns id before it searches, and the first null result breaks out of the
    // block. The order of the lookups therefore decides which id is reported when several views
    // are missing.
    missingId: {
      id = R.id.item_btn_appeal;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // on assignment, so a view that has this id but another class throws ClassCastException
      // instead of breaking out.
      ShapeTextView itemBtnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnAppeal == null) {
        break missingId;
      }

      id = R.id.item_btn_cancel;
      ShapeTextView itemBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnCancel == null) {
        break missingId;
      }

      id = R.id.item_btn_group;
      LinearLayout itemBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnGroup == null) {
        break missingId;
      }

      id = R.id.item_btn_pay;
      ShapeTextView itemBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnPay == null) {
        break missingId;
      }

      id = R.id.item_btn_receive;
      ShapeTextView itemBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemBtnReceive == null) {
        break missingId;
      }

      id = R.id.item_order_status;
      TextView itemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatus == null) {
        break missingId;
      }

      id = R.id.item_pay_coin;
      TextView itemPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemPayCoin == null) {
        break missingId;
      }

      id = R.id.ivGoodsImage;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      ShapeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      ShapeTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemGoodsOrderBinding((RelativeLayout) rootView, itemBtnAppeal, itemBtnCancel,
          itemBtnGroup, itemBtnPay, itemBtnReceive, itemOrderStatus, itemPayCoin, ivGoodsImage, line,
          lineTop, tvCoin, tvCoupon, tvCouponPrice, tvGoodsName, tvPrice, tvShopName);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
