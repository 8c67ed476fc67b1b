/*
 * Typed access to the scan layout, whose only exposed view is the FrameLayout scanGroup, plus a
 * bindable ScanFragment.ProxyClick. The static inflate and bind methods create or attach a binding
 * for R.layout.fragment_scan via ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default. The subclass implements setClick to store the handler.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.mine.invite.ScanFragment;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout scanGroup;

  @Bindable
  protected ScanFragment.ProxyClick mClick;

  /**
   * The subclass supplies scanGroup from its bindings array in this single view slot.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout scanGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanGroup = scanGroup;
  }

  public abstract void setClick(@Nullable ScanFragment.ProxyClick click);

  @Nullable
  public ScanFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_scan, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return a detached view.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_scan.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
