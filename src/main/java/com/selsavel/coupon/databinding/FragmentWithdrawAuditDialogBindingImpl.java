/*
 * Binds the dialog's four tagged TextViews and FrameLayout root, plus bottomGroup by id, creates
 * four click listeners and attaches them in the first executeBindings pass. Each listener carries
 * a source id from 1 to 4 and calls back into _internalCallbackOnClick. That method reads the
 * current mClick at click time and calls onAuditClick with 2, 3 or 4, or calls onCancelClick.
 * Because the handler is read on each click, setClick only sets a dirty bit and never reattaches
 * listeners. mDirtyFlags is guarded by synchronized(this); bit 0x1 tracks the click variable and
 * bit 0x2 the full initial bind.
 */
package com.selsavel.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentWithdrawAuditDialogBindingImpl extends FragmentWithdrawAuditDialogBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomGroup has an id but no binding expression, so it is mapped by id into slot 5 of
        // the six-slot bindings array; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.bottomGroup, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentWithdrawAuditDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 views indexed as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawAuditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value so only the
                // full-bind bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.click so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 full bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setClick that arrives mid-bind leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;
        // Only the first pass after invalidateAll attaches listeners. For example, the constructor
        // sets 0x2 and setClick makes it 0x3, so one pass attaches all four. A later setClick
        // leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;



                // With no handler set, the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // View 1 passes 2, and views 2 and 3 pass 3 and 4 below, so the argument is
                    // one more than the source id.
                    click.onAuditClick(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAuditClick(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.selsavel.coupon.ui.view.manager.WithdrawAuditDialogFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source id 4 is the only one that calls onCancelClick instead of
                    // onAuditClick.
                    click.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
