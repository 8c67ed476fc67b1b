/*
 * Typed access to the views of the pay-order layout, plus one bindable click handler. Each view
 * reference is a final field, filled once by the subclass constructor. The static inflate and bind
 * methods build or attach a binding for R.layout.fragment_pay_order through ViewDataBinding. The
 * overloads that take no component fall back to DataBindingUtil.getDefaultComponent(). Storing the
 * handler and scheduling a rebind are left to the subclass's setClick.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.mine.order.PayOrderFragment;

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final NestedScrollView orderGroup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final ShapeTextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final ShapeTextView tvEditAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderCoin;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected PayOrderFragment.ProxyClick mClick;

  /**
   * Views arrive in a fixed positional order that the subclass fills from its bindings array, so
   * adding or reordering a parameter must be matched there.
   */
  protected FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, ImageView ivGoodsImage, NestedScrollView orderGroup, TextView tvAddress,
      TextView tvCity, ShapeTextView tvCoin, ShapeTextView tvCoupon, TextView tvCouponPrice,
      ShapeTextView tvEditAddress, TextView tvFreight, TextView tvGoodsName, TextView tvOrderCoin,
      TextView tvOrderCreateTime, TextView tvOrderNumber, TextView tvPrice, TextView tvShopName,
      TextView tvUserName) {
    // The subclass passes 0 for _localFieldCount, since no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivGoodsImage = ivGoodsImage;
    this.orderGroup = orderGroup;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEditAddress = tvEditAddress;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderCoin = tvOrderCoin;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the handler and request a rebind; null is allowed and makes clicks do
   * nothing.
   */
  public abstract void setClick(@Nullable PayOrderFragment.ProxyClick click);

  @Nullable
  public PayOrderFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pay_order and returns its binding; the result type is inferred
    // from the declared return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag keep the inflated view detached.
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_pay_order.
    return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
  }
}
