/*
 * Keeps the login screen's views in step with a LoginViewModel and routes its taps to a
 * LoginActivity.ProxyClick. Setting a variable, or a change reported by a watched observable
 * field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose masks they hit. Typing in the two
 * EditTexts runs the inverse listeners, which write the text back into the view model. Each tap
 * reaches _internalCallbackOnClick with its own source id. Until setViewModel is called, every
 * field read yields its default.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsavel.core.observable.StringObservableField;
import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;
import com.selsavel.coupon.generated.callback.OnClickListener;
import com.selsavel.coupon.ui.model.login.LoginViewModel;
import com.selsavel.coupon.ui.view.login.LoginActivity;

/**
 * Binds the phone and code fields two-way to the view model's loginPhone and loginCode, shows the
 * clear button from clearPhoneVisible, enables the login button from loginBtnClickable, and
 * forwards the eight clickable views to the ProxyClick by source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 10 come from the binding_N tags, slot 11 has no expression and is found by id.
    sViewsWithIds.put(R.id.phoneLoginGroup, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * The phone entry. Its text follows loginPhone, and typing writes back through
   * mboundView1androidTextAttrChanged.
   */
  @NonNull
  private final EditText mboundView1;
  /**
   * The clear-phone button. Its visibility comes from clearPhoneVisible, and a tap goes to
   * onClearPhoneClick.
   */
  @NonNull
  private final ImageView mboundView2;
  /**
   * The verification-code entry, paired with loginCode the same way the phone field is paired with
   * loginPhone.
   */
  @NonNull
  private final EditText mboundView3;
  /**
   * The login button. It is enabled from loginBtnClickable, and a tap goes to onLoginClick.
   */
  @NonNull
  private final TextView mboundView5;
  /**
   * A tap goes to onPhoneLoginClick.
   */
  @NonNull
  private final TextView mboundView6;
  /**
   * A tap goes to onWechatClick.
   */
  @NonNull
  private final ImageView mboundView7;
  /**
   * One of the two agreement links. Both call onAgreementClick, with 1 for this view and 2 for
   * mboundView10.
   */
  @NonNull
  private final TextView mboundView9;
  @NonNull
  private final TextView mboundView10;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Each mCallbackN hands source id N to _internalCallbackOnClick, so one method serves all eight
   * views.
   */
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback8;

  // Writes the typed text back into viewModel.loginPhone.
  private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(mboundView1);
      LoginViewModel viewModel = mViewModel;
      // With no view model set, the typed text stays only in the EditText and is stored nowhere
      // else.
      if (viewModel != null) {
        StringObservableField loginPhone = viewModel.getLoginPhone();
        if (loginPhone != null) {
          loginPhone.set(text);
        }
      }
    }
  };

  // Writes the typed text back into viewModel.loginCode.
  private final InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(mboundView3);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        StringObservableField loginCode = viewModel.getLoginCode();
        if (loginCode != null) {
          loginCode.set(text);
        }
      }
    }
  };

  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: 0 is the root, 1 to 10 are tagged, 11 is phoneLoginGroup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * bindings holds the views found by mapBindings, indexed by slot. Slots 4, 8 and 11 go to the
   * base-class fields; the rest are kept here.
   */
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed fields: loginPhone (0), loginCode (1), clearPhoneVisible (2) and
    // loginBtnClickable (3).
    super(bindingComponent, root, 4
        , (TextView) bindings[4]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[8]
        );
    // Clearing each tag removes the binding_N marker once its view has been found.
    this.loginGetVerCode.setTag(null);
    this.policyCheckBtn.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (EditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback5 = new OnClickListener(this, 5);
    mCallback6 = new OnClickListener(this, 6);
    mCallback7 = new OnClickListener(this, 7);
    mCallback8 = new OnClickListener(this, 8);
    // Schedules the first full bind. That bind attaches the watchers and click listeners and reads
    // the view model if one is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-rebind bit; every binding below tests it.
      mDirtyFlags = 0x40L;
    }
    // Only schedules the pass; the view work happens in executeBindings.
    requestRebind();
  }

  /**
   * True while any dirty bit is set, including right after construction, because invalidateAll
   * leaves 0x40.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for a variable id this layout does not declare, so callers can tell the value
   * was ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((LoginActivity.ProxyClick) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 falls outside every mask tested in executeBindings, so a new click handler changes no
   * view.
   */
  @Override
  public void setClick(@Nullable LoginActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // The listeners read mClick when a tap happens, so nothing is rewired.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  /**
   * Bit 0x20 is part of all four field masks, so a new view model re-reads and re-registers every
   * field. With null, both text fields clear, the clear button gets visibility 0 and the login
   * button is disabled.
   */
  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration. For example, slot 2 (clearPhoneVisible)
   * maps to bit 0x4. An unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelField(fieldId, 0x1L);
      case 1:
        return onChangeViewModelField(fieldId, 0x2L);
      case 2:
        return onChangeViewModelField(fieldId, 0x4L);
      case 3:
        return onChangeViewModelField(fieldId, 0x8L);
    }
    return false;
  }

  /**
   * Any other field id leaves the flags alone and returns false, so no rebind follows.
   */
  private boolean onChangeViewModelField(int fieldId, long flag) {
    // Observable fields report their own change as BR._all.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed in one locked step. A change reported while the views are
    // being set lands in mDirtyFlags for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String loginPhoneText = null;
    String loginCodeText = null;
    int clearPhoneVisibility = 0;
    boolean loginBtnEnabled = false;
    LoginViewModel viewModel = mViewModel;

    // 0x6f is every bit except click (0x10), so a pass caused only by setClick reads no field.
    if ((dirtyFlags & 0x6fL) != 0) {
      // 0x61 covers a full bind, viewModel or loginPhone. Example: typing a digit sets only 0x1,
      // so 0x1 & 0x61 is nonzero and the phone text is re-read, while 0x1 & 0x62 is zero and the
      // code field is left alone.
      if ((dirtyFlags & 0x61L) != 0) {
        StringObservableField loginPhone = viewModel != null ? viewModel.getLoginPhone() : null;
        // Moves slot 0's observer onto the current view model's field. Passing null drops the
        // observer, so an old view model's field no longer triggers rebinds.
        updateRegistration(0, loginPhone);
        if (loginPhone != null) {
          loginPhoneText = loginPhone.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        StringObservableField loginCode = viewModel != null ? viewModel.getLoginCode() : null;
        updateRegistration(1, loginCode);
        if (loginCode != null) {
          loginCodeText = loginCode.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        ObservableInt clearPhoneVisible =
            viewModel != null ? viewModel.getClearPhoneVisible() : null;
        updateRegistration(2, clearPhoneVisible);
        if (clearPhoneVisible != null) {
          clearPhoneVisibility = clearPhoneVisible.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        ObservableBoolean loginBtnClickable =
            viewModel != null ? viewModel.getLoginBtnClickable() : null;
        updateRegistration(3, loginBtnClickable);
        if (loginBtnClickable != null) {
          loginBtnEnabled = loginBtnClickable.get();
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // setText skips the update when the text already matches. Echoing typed text back therefore
      // does not reset the cursor or loop through the watcher.
      TextViewBindingAdapter.setText(this.mboundView1, loginPhoneText);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, loginCodeText);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The int is used as a View visibility constant. It is 0 when the field or the view model is
      // missing.
      this.mboundView2.setVisibility(clearPhoneVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.mboundView5.setEnabled(loginBtnEnabled);
    }
    // Watchers and click listeners are attached only on a full bind, since the listener objects
    // are final and never change after construction.
    if ((dirtyFlags & 0x40L) != 0) {
      // The three callback slots are null; only the InverseBindingListener is set, so each text
      // change runs the write-back to the view model.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null,
          mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null,
          mboundView3androidTextAttrChanged);
      this.mboundView2.setOnClickListener(mCallback1);
      this.loginGetVerCode.setOnClickListener(mCallback2);
      this.mboundView5.setOnClickListener(mCallback3);
      this.mboundView6.setOnClickListener(mCallback4);
      this.mboundView7.setOnClickListener(mCallback5);
      this.policyCheckBtn.setOnClickListener(mCallback6);
      this.mboundView9.setOnClickListener(mCallback7);
      this.mboundView10.setOnClickListener(mCallback8);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    LoginActivity.ProxyClick click = mClick;
    // While click is null, taps are dropped.
    if (click == null) {
      return;
    }
    // Source ids follow the mCallbackN numbers. Ids 7 and 8 share onAgreementClick and differ only
    // in its argument. An id outside 1 to 8 does nothing.
    switch(sourceId) {
      case 1:
        click.onClearPhoneClick();
        break;
      case 2:
        click.onSendCodeClick();
        break;
      case 3:
        click.onLoginClick();
        break;
      case 4:
        click.onPhoneLoginClick();
        break;
      case 5:
        click.onWechatClick();
        break;
      case 6:
        click.onCheckClick();
        break;
      case 7:
        click.onAgreementClick(1);
        break;
      case 8:
        click.onAgreementClick(2);
        break;
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loginPhone
      flag 1 (0x2L): viewModel.loginCode
      flag 2 (0x4L): viewModel.clearPhoneVisible
      flag 3 (0x8L): viewModel.loginBtnClickable
      flag 4 (0x10L): click
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
