/*
 * Declares the data-binding contract for the withdraw audit dialog layout: one exposed
 * LinearLayout plus a bindable click-handler variable whose setter a subclass implements. Every
 * static inflate and bind method hands off to ViewDataBinding with
 * R.layout.fragment_withdraw_audit_dialog, so the framework creates the binding object rather than
 * a caller constructing it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment;

public abstract class FragmentWithdrawAuditDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGroup;

  @Bindable
  protected WithdrawAuditDialogFragment.ProxyClick mClick;

  protected FragmentWithdrawAuditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGroup = bottomGroup;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable WithdrawAuditDialogFragment.ProxyClick click);

  @Nullable
  public WithdrawAuditDialogFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<FragmentWithdrawAuditDialogBinding>inflateInternal(inflater, R.layout.fragment_withdraw_audit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that the caller must place.
    return ViewDataBinding.<FragmentWithdrawAuditDialogBinding>inflateInternal(inflater, R.layout.fragment_withdraw_audit_dialog, null, false, component);
  }

  public static FragmentWithdrawAuditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawAuditDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view, which must be the root of this layout.
    return (FragmentWithdrawAuditDialogBinding)bind(component, view, R.layout.fragment_withdraw_audit_dialog);
  }
}
