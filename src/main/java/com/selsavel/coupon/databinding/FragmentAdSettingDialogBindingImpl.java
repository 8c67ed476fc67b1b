/*
 * Concrete binding for fragment_ad_setting_dialog that turns taps on seven TextViews into calls on
 * the ProxyClick handler. The constructor reads nine mapped views, creates seven listeners
 * numbered 1 to 7, and invalidates everything. executeBindings then sets each listener on its
 * TextView. Taps return through _internalCallbackOnClick, where IDs 1 and 2 both close and IDs 3
 * to 7 select ad options 0 to 4. mDirtyFlags, guarded by synchronized(this), links setClick and
 * invalidateAll to the rebind pass.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentAdSettingDialogBindingImpl extends FragmentAdSettingDialogBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bottomGroup occupies slot 8. Slots 0 to 7 hold the FrameLayout root and the seven TextViews
    // read in the private constructor.
    sViewsWithIds.put(R.id.bottomGroup, 8);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback34;
  @Nullable
  private final android.view.View.OnClickListener mCallback32;
  @Nullable
  private final android.view.View.OnClickListener mCallback33;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAdSettingDialogBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array: the root, seven TextViews and bottomGroup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAdSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback28 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
    mCallback34 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 7);
    mCallback32 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 5);
    mCallback33 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 6);
    mCallback30 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 3);
    mCallback31 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 4);
    mCallback29 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x2 bit is set, and it is the bit that makes executeBindings attach all seven
        // listeners.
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
    // Any variable ID other than BR.click is rejected by returning false.
    if (BR.click == variableId) {
      setClick((com.selsavel.coupon.ui.view.manager.AdSettingDialogFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.selsavel.coupon.ui.view.manager.AdSettingDialogFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
        // executeBindings never tests the 0x1 bit. The listeners read mClick when tapped, so
        // swapping the handler needs no view update.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (the local field count is 0), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags while holding the lock means bits set by a concurrent setter go to the
      // next pass and are not lost.
      mDirtyFlags = 0;
    }
    com.selsavel.coupon.ui.view.manager.AdSettingDialogFragment.ProxyClick click = mClick;

    // Runs only after invalidateAll. For example, flags of 0x1 from setClick alone skip every
    // setOnClickListener call.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback28);
        this.mboundView2.setOnClickListener(mCallback29);
        this.mboundView3.setOnClickListener(mCallback30);
        this.mboundView4.setOnClickListener(mCallback31);
        this.mboundView5.setOnClickListener(mCallback32);
        this.mboundView6.setOnClickListener(mCallback33);
        this.mboundView7.setOnClickListener(mCallback34);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.selsavel.coupon.ui.view.manager.AdSettingDialogFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // The handler is checked for null in every case. For example, tapping mboundView5 delivers
    // source ID 5 and calls setOnAdClick(2), while mboundView1 and mboundView2 both call
    // setOnCloseClick.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnCloseClick();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnCloseClick();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnAdClick(0);
        }
        break;
      }
      case 4: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnAdClick(1);
        }
        break;
      }
      case 5: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnAdClick(2);
        }
        break;
      }
      case 6: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnAdClick(3);
        }
        break;
      }
      case 7: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnAdClick(4);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
