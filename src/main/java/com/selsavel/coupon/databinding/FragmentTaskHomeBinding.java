/*
 * Declares the data-binding facade for fragment_task_home: two TextViews resolved by id, plus a
 * bindable click variable of type TaskHomeFragment.ProxyClick whose setter the generated subclass
 * implements. Every inflate and bind overload ends in the data-binding runtime, which builds the
 * concrete subclass for this layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.task.TaskHomeFragment;

public abstract class FragmentTaskHomeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setClick and read at the moment a bound view is tapped; while it is
   * null, taps do nothing.
   */
  @Bindable
  protected TaskHomeFragment.ProxyClick mClick;

  @NonNull
  public final TextView mineCoin;

  @NonNull
  public final TextView tvTodayCoin;

  protected FragmentTaskHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineCoin, TextView tvTodayCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineCoin = mineCoin;
    this.tvTodayCoin = tvTodayCoin;
  }

  @Nullable
  public TaskHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules, so with attachToRoot true the inflated
    // tree is attached to root by the inflater.
    return ViewDataBinding.<FragmentTaskHomeBinding>inflateInternal(inflater, R.layout.fragment_task_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the caller must add the root
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentTaskHomeBinding>inflateInternal(inflater, R.layout.fragment_task_home, null, false, component);
  }

  @NonNull
  public static FragmentTaskHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_task_home inflation, because the
    // runtime chooses the binding class from the layout id.
    return (FragmentTaskHomeBinding)bind(component, view, R.layout.fragment_task_home);
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners of BR.click and
   * schedules a rebind.
   */
  public abstract void setClick(@Nullable TaskHomeFragment.ProxyClick click);
}
