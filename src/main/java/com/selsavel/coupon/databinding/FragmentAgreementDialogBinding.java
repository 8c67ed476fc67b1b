/*
 * Data-binding base for the agreement dialog layout. It exposes one view with an id, textView, and
 * holds the ProxyClick variable that button taps are sent to. The concrete listener wiring is left
 * to a subclass, which implements setClick. Every static factory uses the same layout resource,
 * fragment_agreement_dialog, and the overloads without a component fall back to DataBindingUtil's
 * default component. Callers inflate or bind first, then pass a ProxyClick through setClick so
 * that taps can reach it.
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
import com.selsavel.coupon.ui.view.login.AgreementDialog;

public abstract class FragmentAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected AgreementDialog.ProxyClick mClick;

  protected FragmentAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * The subclass stores the proxy, sets its dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable AgreementDialog.ProxyClick click);

  @Nullable
  public AgreementDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to inflateInternal, so attaching to the parent
    // happens during inflation.
    return ViewDataBinding.<FragmentAgreementDialogBinding>inflateInternal(inflater, R.layout.fragment_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAgreementDialogBinding>inflateInternal(inflater, R.layout.fragment_agreement_dialog, null, false, component);
  }

  public static FragmentAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast relies on view being the root of
    // fragment_agreement_dialog.
    return (FragmentAgreementDialogBinding)bind(component, view, R.layout.fragment_agreement_dialog);
  }
}
