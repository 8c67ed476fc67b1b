/*
 * Wraps one inflated goods detail header layout and holds direct references to the twenty-one
 * child views it requires, so callers read fields instead of repeating lookups. inflate inflates
 * R.layout.goods_detail_head, may add it to a parent, and then passes the root to bind. bind looks
 * up each required child by id in a fixed order and builds the object only when all of them are
 * found. The first missing id stops the lookups with a NullPointerException that names that
 * resource, and the root must be a LinearLayout because bind casts it after the lookups.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.viewpager.ViewPagerIndicator;
import com.selsavel.coupon.R;

public final class GoodsDetailHeadBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored as a LinearLayout after the cast there; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and assigned once by the constructor, and none is null because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final ShapeRelativeLayout getCouponBtn;

  @NonNull
  public final TextView goodsDetailCouponMoney;

  @NonNull
  public final ShapeTextView goodsDetailDesc;

  @NonNull
  public final ShapeLinearLayout goodsDetailDescGroup;

  @NonNull
  public final TextView goodsDetailDescScore;

  @NonNull
  public final TextView goodsDetailGetCouponTime;

  @NonNull
  public final LinearLayout goodsDetailImgGroup;

  @NonNull
  public final TextView goodsDetailItemEndPrice;

  @NonNull
  public final TextView goodsDetailItemEndPriceLeft;

  @NonNull
  public final TextView goodsDetailItemPrice;

  @NonNull
  public final TextView goodsDetailItemSale;

  @NonNull
  public final TextView goodsDetailServiceScore;

  @NonNull
  public final TextView goodsDetailShipScore;

  @NonNull
  public final ImageView goodsDetailShopIcon;

  @NonNull
  public final TextView goodsDetailShopName;

  @NonNull
  public final ImageView goodsDetailShopType;

  @NonNull
  public final TextView goodsDetailTitle;

  @NonNull
  public final ShapeTextView goodsDetailTkMoney;

  @NonNull
  public final LinearLayout goodsDetailToShop;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores the
   * references as given without checking them and relies on bind to have rejected nulls.
   */
  private GoodsDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRelativeLayout getCouponBtn, @NonNull TextView goodsDetailCouponMoney,
      @NonNull ShapeTextView goodsDetailDesc, @NonNull ShapeLinearLayout goodsDetailDescGroup,
      @NonNull TextView goodsDetailDescScore, @NonNull TextView goodsDetailGetCouponTime,
      @NonNull LinearLayout goodsDetailImgGroup, @NonNull TextView goodsDetailItemEndPrice,
      @NonNull TextView goodsDetailItemEndPriceLeft, @NonNull TextView goodsDetailItemPrice,
      @NonNull TextView goodsDetailItemSale, @NonNull TextView goodsDetailServiceScore,
      @NonNull TextView goodsDetailShipScore, @NonNull ImageView goodsDetailShopIcon,
      @NonNull TextView goodsDetailShopName, @NonNull ImageView goodsDetailShopType,
      @NonNull TextView goodsDetailTitle, @NonNull ShapeTextView goodsDetailTkMoney,
      @NonNull LinearLayout goodsDetailToShop, @NonNull ViewPager2 viewPager,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.getCouponBtn = getCouponBtn;
    this.goodsDetailCouponMoney = goodsDetailCouponMoney;
    this.goodsDetailDesc = goodsDetailDesc;
    this.goodsDetailDescGroup = goodsDetailDescGroup;
    this.goodsDetailDescScore = goodsDetailDescScore;
    this.goodsDetailGetCouponTime = goodsDetailGetCouponTime;
    this.goodsDetailImgGroup = goodsDetailImgGroup;
    this.goodsDetailItemEndPrice = goodsDetailItemEndPrice;
    this.goodsDetailItemEndPriceLeft = goodsDetailItemEndPriceLeft;
    this.goodsDetailItemPrice = goodsDetailItemPrice;
    this.goodsDetailItemSale = goodsDetailItemSale;
    this.goodsDetailServiceScore = goodsDetailServiceScore;
    this.goodsDetailShipScore = goodsDetailShipScore;
    this.goodsDetailShopIcon = goodsDetailShopIcon;
    this.goodsDetailShopName = goodsDetailShopName;
    this.goodsDetailShopType = goodsDetailShopType;
    this.goodsDetailTitle = goodsDetailTitle;
    this.goodsDetailTkMoney = goodsDetailTkMoney;
    this.goodsDetailToShop = goodsDetailToShop;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflate(inflater, null, false). With no parent, the root's layout params
   * are not resolved against any container, and the view stays detached.
   */
  @NonNull
  public static GoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params.
    // Attaching is done separately below so that this method returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.goods_detail_head, parent, false);
    // attachToParent may be true only when parent is non-null, because parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a freshly inflated root. The
   * view itself must be a LinearLayout.
   */
  @NonNull
  public static GoodsDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it still identifies the missing
    // view outside the block.
    int id;
    // A failed lookup breaks out of this labeled block instead of returning, which skips
    // construction and falls through to the shared error path.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // getCouponBtn and viewPager were absent, only R.id.getCouponBtn would be reported.
      id = R.id.getCouponBtn;
      // findChildViewById returns the match typed by the variable it is assigned to. A view of
      // another class under this id therefore fails with a ClassCastException rather than being
      // reported as missing.
      ShapeRelativeLayout getCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCouponBtn == null) {
        break missingId;
      }

      id = R.id.goodsDetailCouponMoney;
      TextView goodsDetailCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCouponMoney == null) {
        break missingId;
      }

      // Layout ids mix camelCase and underscores, as with goodsDetail_desc here next to
      // goodsDetailCouponMoney above. Field names drop the underscores, so search the layout by
      // the id, not the field name.
      id = R.id.goodsDetail_desc;
      ShapeTextView goodsDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDesc == null) {
        break missingId;
      }

      id = R.id.goodsDetail_desc_group;
      ShapeLinearLayout goodsDetailDescGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDescGroup == null) {
        break missingId;
      }

      id = R.id.goodsDetail_descScore;
      TextView goodsDetailDescScore = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDescScore == null) {
        break missingId;
      }

      id = R.id.goodsDetail_getCouponTime;
      TextView goodsDetailGetCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailGetCouponTime == null) {
        break missingId;
      }

      id = R.id.goodsDetail_img_group;
      LinearLayout goodsDetailImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailImgGroup == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemEndPrice;
      TextView goodsDetailItemEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemEndPrice == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemEndPrice_left;
      TextView goodsDetailItemEndPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemEndPriceLeft == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemPrice;
      TextView goodsDetailItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemPrice == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemSale;
      TextView goodsDetailItemSale = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemSale == null) {
        break missingId;
      }

      id = R.id.goodsDetail_serviceScore;
      TextView goodsDetailServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailServiceScore == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shipScore;
      TextView goodsDetailShipScore = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShipScore == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shopIcon;
      ImageView goodsDetailShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShopIcon == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shopName;
      TextView goodsDetailShopName = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShopName == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shopType;
      ImageView goodsDetailShopType = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShopType == null) {
        break missingId;
      }

      id = R.id.goodsDetailTitle;
      TextView goodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.goodsDetail_tkMoney;
      ShapeTextView goodsDetailTkMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTkMoney == null) {
        break missingId;
      }

      id = R.id.goodsDetail_toShop;
      LinearLayout goodsDetailToShop = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailToShop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // This line is reached only when all twenty-one lookups succeeded. The cast to LinearLayout
      // is the last check and throws ClassCastException if the layout's root is another type.
      return new GoodsDetailHeadBinding((LinearLayout) rootView, getCouponBtn,
          goodsDetailCouponMoney, goodsDetailDesc, goodsDetailDescGroup, goodsDetailDescScore,
          goodsDetailGetCouponTime, goodsDetailImgGroup, goodsDetailItemEndPrice,
          goodsDetailItemEndPriceLeft, goodsDetailItemPrice, goodsDetailItemSale,
          goodsDetailServiceScore, goodsDetailShipScore, goodsDetailShopIcon, goodsDetailShopName,
          goodsDetailShopType, goodsDetailTitle, goodsDetailTkMoney, goodsDetailToShop, viewPager,
          viewPagerIndicator);
    }
    // getResourceName turns the stored int id into its full package:type/entry name so the message
    // identifies the absent view. The lookup runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The id name is appended to the fixed prefix. If only viewPager is absent, the message ends
    // with the name of R.id.viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
