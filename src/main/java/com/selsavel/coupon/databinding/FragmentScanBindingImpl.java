/*
 * Binds a scan-screen layout to a click-handler object. The constructor collects the root, a photo
 * row and a frame view, then marks everything dirty so that the first executeBindings attaches one
 * click listener to the photo row. That listener calls back into _internalCallbackOnClick, which
 * reads the current mClick at tap time and forwards to onPhotoClick. mDirtyFlags is shared by
 * setClick, invalidateAll, hasPendingBindings and executeBindings, and each of them touches it
 * only under the instance lock.
 */
package com.selsavel.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentScanBindingImpl extends FragmentScanBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only scanGroup needs an id lookup; it lands in slot 2 of the three-slot bindings array,
        // which the constructor hands to the superclass as the FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanGroup, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout photoLayout;
    // Callbacks
    private final android.view.View.OnClickListener photoCallback;
    // General
    private long mDirtyFlags = -1L;

    public FragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the root and slot 1 the photo row; their binding tags are cleared once the
        // views are captured.
        this.rootLayout.setTag(null);
        this.photoLayout = (android.widget.LinearLayout) bindings[1];
        this.photoLayout.setTag(null);
        setRootTag(root);
        // listeners
        photoCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits, including the initial -1L, are
                // replaced by 0x2 alone, the flag that makes executeBindings attach the listener.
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
        if (BR.click == variableId) {
            setClick((com.selsavel.coupon.ui.view.mine.invite.ScanFragment.ProxyClick) variable);
        }
        else {
            // Unknown variable ids give false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.coupon.ui.view.mine.invite.ScanFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 records the new handler, but executeBindings acts only on 0x2, so the view
            // is never re-wired. Example: flags 0x0 become 0x1; executeBindings copies 0x1 and
            // clears to 0, and 0x1 & 0x2 is 0, so no view is touched. The existing listener simply
            // reads the new mClick on the next tap.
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
        // Copying and clearing under the lock means a setClick racing with this pass sets a bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.coupon.ui.view.mine.invite.ScanFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.photoLayout.setOnClickListener(photoCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.selsavel.coupon.ui.view.mine.invite.ScanFragment.ProxyClick click = mClick;



        // mClick is read once into a local, so a tap while no handler is set does nothing instead
        // of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onPhotoClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
