/*
 * Concrete binding for the agreement dialog layout. mapBindings gathers four views into an array
 * by index. The constructor keeps those views, builds two click listeners tagged 1 and 2, and
 * calls invalidateAll to schedule the first rebind. Dirty bits record pending work: setClick sets
 * 0x1 and invalidateAll sets 0x2. executeBindings clears the bits and attaches the listeners only
 * when 0x2 is set. Taps come back through _internalCallbackOnClick with the listener's tag and are
 * forwarded to whichever ProxyClick mClick holds at that moment, so a proxy set after binding
 * still gets the taps.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;
import com.selsavel.coupon.generated.callback.OnClickListener;

public class FragmentAgreementDialogBindingImpl extends FragmentAgreementDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 in the mapBindings array is the textView passed to the base constructor;
        // mapBindings finds indexes 0 to 2 by their binding tags.
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentAgreementDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAgreementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; dropping a pending 0x1 loses nothing, because the
                // listeners read mClick when tapped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.click, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // variable id 1: click
        if (BR.click == variableId) {
            setClick((com.selsavel.coupon.ui.view.login.AgreementDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.coupon.ui.view.login.AgreementDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1; executeBindings skips listener setup for that bit alone.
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
            // Taking the snapshot and clearing it under the lock means a setClick that runs during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.coupon.ui.view.login.AgreementDialog.ProxyClick click = mClick;

        // Example: after setClick alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0, and the listeners are
        // left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the tag given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selsavel.coupon.ui.view.login.AgreementDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // A tap before setClick, or after setClick(null), is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onDismissClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selsavel.coupon.ui.view.login.AgreementDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // Same null guard as case 1; the submit tap is ignored while no proxy is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSubmitClick();
                }
                break;
            }
        }
    }
}
