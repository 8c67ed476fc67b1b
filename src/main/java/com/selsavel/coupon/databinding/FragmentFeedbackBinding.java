/*
 * Declares the data-binding wrapper for the fragment_feedback layout: five child views as final
 * fields plus one bindable variable, mClick, whose setter is left to a subclass. The static
 * inflate and bind methods all go through ViewDataBinding's helpers, which build the concrete
 * binding registered for the layout ID; the shorter overloads only supply DataBindingUtil's
 * default component. After inflating, callers set a click handler with setClick and can read it
 * back with getClick.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;
import com.selsavel.coupon.ui.view.mine.setting.FeedbackFragment;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextSize;

  @NonNull
  public final ShapeTextView feedbackType1;

  @NonNull
  public final ShapeTextView feedbackType2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored here so getClick can return it; the subclass's setClick writes it and marks the binding
   * dirty.
   */
  @Bindable
  protected FeedbackFragment.ProxyClick mClick;

  /**
   * The views arrive already resolved by the subclass, which picks them out of its bindings array.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView editTextSize, ShapeTextView feedbackType1,
      ShapeTextView feedbackType2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextSize = editTextSize;
    this.feedbackType1 = feedbackType1;
    this.feedbackType2 = feedbackType2;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so that the concrete binding can flag the change and schedule a rebind as well as
   * store the value.
   */
  public abstract void setClick(@Nullable FeedbackFragment.ProxyClick click);

  @Nullable
  public FeedbackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The framework chooses the implementation registered for fragment_feedback; parent and
    // attachToParent go to the inflater unchanged.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_feedback, since the helper
    // picks the binding by that layout ID.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
