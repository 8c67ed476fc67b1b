/*
 * Concrete binding for fragment_about_us that routes taps on two ItemLayout rows to the ProxyClick
 * handler. The constructor maps the layout into a four-slot array, keeps the root and both rows,
 * and creates one click listener per row with source IDs 1 and 2. It then marks everything dirty.
 * executeBindings attaches those listeners when the full-invalidation bit is set. Each tap comes
 * back through _internalCallbackOnClick, which forwards the row number to onAgreementClick.
 * mDirtyFlags is guarded by synchronized(this) and is the state shared between the setters and the
 * rebind.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.itemview.ItemLayout;
import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Registers aboutUsVersion at slot 3 of the array that mapBindings fills. Slots 0 to 2 hold
    // the root and the two rows that the private constructor reads.
    sViewsWithIds.put(R.id.aboutUsVersion, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ItemLayout mboundView1;
  @NonNull
  private final ItemLayout mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback49;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of that array: the root, two rows and the version text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback49 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
    mCallback48 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit, which is the one executeBindings tests before attaching
        // listeners. The click bit 0x1 is left clear.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable ID other than BR.click, which tells the caller the variable
    // doesn't belong to this layout.
    if (BR.click == variableId) {
      setClick((com.selsavel.coupon.ui.view.mine.setting.AboutUsFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.selsavel.coupon.ui.view.mine.setting.AboutUsFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
        // The click bit is not read by executeBindings. The listeners fetch mClick at tap time, so
        // a new handler takes effect without rebinding any view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observables to react to and no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock. A setter running during this pass then sets
      // fresh bits for the next rebind instead of having them wiped out.
      mDirtyFlags = 0;
    }
    com.selsavel.coupon.ui.view.mine.setting.AboutUsFragment.ProxyClick click = mClick;

    // Listeners are attached only on a full invalidation. For example, after setClick alone the
    // flags are 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback48);
        this.mboundView2.setOnClickListener(mCallback49);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.selsavel.coupon.ui.view.mine.setting.AboutUsFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Taps that arrive while the handler is null do nothing. Otherwise source ID 1 passes 1 and
    // source ID 2 passes 2 to onAgreementClick.
    if (sourceId == 1) {
      // click != null
      clickJavaLangObjectNull = (click) != (null);
      if (clickJavaLangObjectNull) {



        click.onAgreementClick(1);
      }
    }
    else if (sourceId == 2) {
      // click != null
      clickJavaLangObjectNull = (click) != (null);
      if (clickJavaLangObjectNull) {



        click.onAgreementClick(2);
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
