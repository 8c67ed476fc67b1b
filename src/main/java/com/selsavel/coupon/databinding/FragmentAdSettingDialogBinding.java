/*
 * Abstract data binding for the fragment_ad_setting_dialog layout. It exposes the bottomGroup
 * LinearLayout and holds the bindable AdSettingDialogFragment.ProxyClick handler, which subclasses
 * set through setClick. The inflate and bind overloads all pass this layout's resource ID to
 * ViewDataBinding. The overloads without a component argument use DataBindingUtil's default one.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.manager.AdSettingDialogFragment;

public abstract class FragmentAdSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGroup;

  /**
   * Exposed through getClick. It is null until a subclass's setClick stores a handler.
   */
  @Bindable
  protected AdSettingDialogFragment.ProxyClick mClick;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps the
   * bottomGroup view that the subclass found.
   */
  protected FragmentAdSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
  }

  public abstract void setClick(@Nullable AdSettingDialogFragment.ProxyClick click);

  @Nullable
  public AdSettingDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the deprecated overload that passes a null root and attachToRoot false, so the dialog
    // layout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<FragmentAdSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_ad_setting_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_ad_setting_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAdSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSettingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID leading ViewDataBinding to create a subclass of this type
    // for the view.
    return (FragmentAdSettingDialogBinding)bind(component, view, R.layout.fragment_ad_setting_dialog);
  }
}
