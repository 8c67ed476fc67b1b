/*
 * Concrete binding for fragment_task_home. The constructor maps the inflated tree into a six-slot
 * array, keeps the two id-bound TextViews and three tagged LinearLayouts, and creates two click
 * callbacks. Pending work is tracked in mDirtyFlags under the instance lock: invalidateAll sets
 * the listener bit, and executeBindings clears the flags and attaches the callbacks. A tap goes
 * through _internalCallbackOnClick, which reads the current click variable at that moment, so
 * changing it needs no listener rebinding.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentTaskHomeBindingImpl extends FragmentTaskHomeBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: mine_coin to 4 and tvTodayCoin to 5. Slots
        // 0 to 3 hold the tagged root, the two LinearLayouts and an included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_coin, 4);
        sViewsWithIds.put(R.id.tvTodayCoin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTaskHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the array mapBindings returns, one slot per bound view, indices 0 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTaskHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings matched to place this view in its slot;
        // the same is done for slots 1 and 2 below.
        this.mboundView0.setTag(null);
        // Slot 3 is null when the included layout is absent from this inflation, and then no
        // included binding is made.
        this.mboundView01 = (bindings[3] != null) ? com.selsavel.coupon.databinding.IncludeSmartRecyclerViewBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
        // Queues a binding pass with the listener bit set, so the two listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial all-ones value; 0x2 is
                // the bit executeBindings checks before attaching listeners.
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
        // Only BR.click is accepted; any other id returns false so the caller knows the variable
        // was not taken. A value of another type throws at the cast.
        if (BR.click == variableId) {
            setClick((com.selsavel.coupon.ui.view.task.TaskHomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.coupon.ui.view.task.TaskHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click as changed, but executeBindings acts only on 0x2, so a new
            // click value alone leaves the listeners as they are. Taps still see the new value
            // because the callbacks read mClick when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps any flag set by another thread during
        // the pass for the next one. Example: 0x3 after invalidateAll plus setClick becomes 0
        // here, and its 0x2 bit attaches both listeners.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click
        com.selsavel.coupon.ui.view.task.TaskHomeFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 for the callback on
        // mboundView1, 2 for the one on mboundView2.
        switch(sourceId) {
            case 1: {
                // click
                com.selsavel.coupon.ui.view.task.TaskHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                // With no click variable set, the tap is ignored instead of throwing; case 2 below
                // does the same.
                if (clickJavaLangObjectNull) {
                    click.onCoinClick();
                }
                break;
            }
            case 2: {
                // click
                com.selsavel.coupon.ui.view.task.TaskHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onTodayClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final com.selsavel.coupon.generated.callback.OnClickListener mCallback14;
    /**
     * Both callbacks are created once in the constructor and reused on every binding pass.
     */
    private final com.selsavel.coupon.generated.callback.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
