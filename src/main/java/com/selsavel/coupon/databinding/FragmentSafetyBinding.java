/*
 * Typed access to the safety settings layout: two ItemLayout rows and a title, plus a bindable
 * SafetyFragment.ProxyClick. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_safety through ViewDataBinding. The overloads without a component use the
 * default one. The subclass implements setClick.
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
import com.selsavel.coupon.ui.view.mine.setting.SafetyFragment;

public abstract class FragmentSafetyBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout itemViewPhone;

  @NonNull
  public final ItemLayout itemViewWx;

  @NonNull
  public final TextView safetyTitle;

  @Bindable
  protected SafetyFragment.ProxyClick mClick;

  /**
   * The parameter order matches the subclass's casts from bindings slots 1, 2 and 4.
   */
  protected FragmentSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayout itemViewPhone, ItemLayout itemViewWx, TextView safetyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemViewPhone = itemViewPhone;
    this.itemViewWx = itemViewWx;
    this.safetyTitle = safetyTitle;
  }

  public abstract void setClick(@Nullable SafetyFragment.ProxyClick click);

  @Nullable
  public SafetyFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_safety and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safety, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached and without parent layout params.
    return ViewDataBinding.<FragmentSafetyBinding>inflateInternal(inflater, R.layout.fragment_safety, null, false, component);
  }

  public static FragmentSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_safety.
    return (FragmentSafetyBinding)bind(component, view, R.layout.fragment_safety);
  }
}
