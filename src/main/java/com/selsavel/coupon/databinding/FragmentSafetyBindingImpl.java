/*
 * Concrete binding for the safety layout that routes three clickable views to the current
 * SafetyFragment.ProxyClick. The constructor maps a 5-slot array, casts the views, creates a
 * listener for each clickable one, and calls invalidateAll. That sets bit 0x2, so the next
 * executeBindings attaches the listeners. setClick only stores the handler and sets bit 0x1, which
 * executeBindings ignores. Each click reads mClick when it fires and does nothing if it is null.
 */
package com.selsavel.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentSafetyBindingImpl extends FragmentSafetyBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is located by id, in slot 4. Slots 0 to 3 are not listed here and have
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.safety_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Initially all bits are set, then invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 through 4, the highest being the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[1]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the mapping step used to locate these views.
        this.itemViewPhone.setTag(null);
        this.itemViewWx.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
        // Runs last so that all listener fields are assigned before executeBindings can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.click is rejected by returning false. A value of the wrong type
        // fails at the cast.
        if (BR.click == variableId) {
            setClick((com.selsavel.coupon.ui.view.mine.setting.SafetyFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.coupon.ui.view.mine.setting.SafetyFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 never triggers work in executeBindings, since listeners need not change when
            // the handler does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.coupon.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
        // Listeners are attached only after invalidateAll. After setClick alone, 0x1 & 0x2 is 0
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemViewPhone.setOnClickListener(mCallback1);
            this.itemViewWx.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // A null handler at click time drops the click rather than throwing.
                com.selsavel.coupon.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onPhoneClick();
                }
                break;
            }
            case 2: {
                com.selsavel.coupon.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWxClick();
                }
                break;
            }
            case 3: {
                com.selsavel.coupon.ui.view.mine.setting.SafetyFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onDestroyClick();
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
