/*
 * Declares the data-binding base for the settings-home layout: four bound child views, a bindable
 * click-handler field, and static factories that inflate or bind the layout. Every inflate and
 * bind overload ends in the library's inflateInternal or bind. The overloads without a component
 * argument fill in DataBindingUtil's default component. The concrete subclass receives the views
 * through the protected constructor and decides how mClick is set and used.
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

import com.selsavel.common.widget.itemview.ItemLayout;
import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.mine.setting.SettingHomeFragment;

/**
 * Abstract data-binding base for fragment_setting_home. FragmentSettingHomeBindingImpl supplies
 * setClick and wires the listeners.
 */
public abstract class FragmentSettingHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ItemLayout settingBindTb;

  @NonNull
  public final ItemLayout settingCache;

  @NonNull
  public final ItemLayout settingVersion;

  /**
   * Written by the subclass's setClick and read by getClick; while it is null, taps on the bound
   * views are ignored.
   */
  @Bindable
  protected SettingHomeFragment.ProxyClick mClick;

  protected FragmentSettingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ItemLayout settingBindTb, ItemLayout settingCache,
      ItemLayout settingVersion) {
    // _localFieldCount is the number of observable fields tracked; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.settingBindTb = settingBindTb;
    this.settingCache = settingCache;
    this.settingVersion = settingVersion;
  }

  public abstract void setClick(@Nullable SettingHomeFragment.ProxyClick click);

  @Nullable
  public SettingHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the data-binding library
    // maps to this layout id.
    return ViewDataBinding.<FragmentSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_setting_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingHomeBinding>inflateInternal(inflater, R.layout.fragment_setting_home, null, false, component);
  }

  @NonNull
  public static FragmentSettingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (FragmentSettingHomeBinding)bind(component, view, R.layout.fragment_setting_home);
  }
}
