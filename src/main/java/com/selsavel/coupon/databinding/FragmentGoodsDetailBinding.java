/*
 * Declares the data-binding wrapper for the fragment_goods_detail layout: four action TextViews
 * and a TitleView as final fields, plus the bindable click handler mClick, whose setter a subclass
 * supplies. Every static inflate and bind overload ends in a ViewDataBinding helper keyed by the
 * layout ID, and the shorter forms pass DataBindingUtil's default component. Callers inflate
 * first, then call setClick so that taps reach a handler.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment;

public abstract class FragmentGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsDetailCoin;

  @NonNull
  public final TextView goodsDetailLike;

  @NonNull
  public final TextView goodsDetailPay;

  @NonNull
  public final TextView goodsDetailShare;

  @NonNull
  public final TitleView titleView;

  /**
   * Backing field for getClick; the subclass's setClick writes it before requesting a rebind.
   */
  @Bindable
  protected GoodsDetailFragment.ProxyClick mClick;

  /**
   * The views are handed over by the subclass after it has mapped them from the inflated tree.
   */
  protected FragmentGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsDetailCoin, TextView goodsDetailLike, TextView goodsDetailPay,
      TextView goodsDetailShare, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailCoin = goodsDetailCoin;
    this.goodsDetailLike = goodsDetailLike;
    this.goodsDetailPay = goodsDetailPay;
    this.goodsDetailShare = goodsDetailShare;
    this.titleView = titleView;
  }

  /**
   * Left abstract because storing the handler must also mark the binding dirty in the concrete
   * class.
   */
  public abstract void setClick(@Nullable GoodsDetailFragment.ProxyClick click);

  @Nullable
  public GoodsDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The framework builds the binding class registered for fragment_goods_detail; attachToParent
    // goes straight to the inflater.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, null, false, component);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_goods_detail, because the helper picks the
    // binding by that layout ID before the cast.
    return (FragmentGoodsDetailBinding)bind(component, view, R.layout.fragment_goods_detail);
  }
}
