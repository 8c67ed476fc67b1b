/*
 * Declares the typed handle for the activity_login layout: three views reached by id, the
 * click-handler and view-model variables, and static entry points. Callers inflate or bind through
 * these statics, which pass the layout id and a binding component on to ViewDataBinding. They then
 * supply a ProxyClick and a LoginViewModel through the abstract setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.model.login.LoginViewModel;
import com.selsavel.coupon.ui.view.login.LoginActivity;

/**
 * Base type for the activity_login binding. The concrete subclass is chosen from the layout id
 * when inflating or binding, and it implements setClick and setViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginGetVerCode;

  @NonNull
  public final LinearLayout phoneLoginGroup;

  @NonNull
  public final ImageView policyCheckBtn;

  /**
   * Kept here so getClick and getViewModel can read them. Only the subclass setters assign them
   * and schedule a rebind.
   */
  @Bindable
  protected LoginActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The three views come from
   * the slots the subclass resolved.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginGetVerCode, LinearLayout phoneLoginGroup, ImageView policyCheckBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginGetVerCode = loginGetVerCode;
    this.phoneLoginGroup = phoneLoginGroup;
    this.policyCheckBtn = policyCheckBtn;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each inflate and bind overload ends in inflateInternal or bind with R.layout.activity_login.
   * The overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
