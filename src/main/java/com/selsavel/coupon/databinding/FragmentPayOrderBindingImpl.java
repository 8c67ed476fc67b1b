/*
 * Concrete binding for the pay-order layout that wires four clickable views to the current
 * PayOrderFragment.ProxyClick. The constructor maps the layout into a 21-slot array, casts the
 * slots into fields, creates one listener per clickable view, then calls invalidateAll. That sets
 * dirty bit 0x2, and the following executeBindings attaches all four listeners once. A later
 * setClick only sets bit 0x1, so the listeners are not reattached. They need not be, because each
 * click reads mClick when it fires and skips the call when it is null. All access to mDirtyFlags
 * happens under synchronized(this).
 */
package com.selsavel.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;

public class FragmentPayOrderBindingImpl extends FragmentPayOrderBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, slots 5 to 20. Slots 0 to 4 are not
     * listed here; the constructor also reads them and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderGroup, 5);
        sViewsWithIds.put(R.id.ivAddress, 6);
        sViewsWithIds.put(R.id.tvCity, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvUserName, 9);
        sViewsWithIds.put(R.id.ivGoodsImage, 10);
        sViewsWithIds.put(R.id.tvGoodsName, 11);
        sViewsWithIds.put(R.id.tvShopName, 12);
        sViewsWithIds.put(R.id.tvCoupon, 13);
        sViewsWithIds.put(R.id.tvCoin, 14);
        sViewsWithIds.put(R.id.tvCouponPrice, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvOrderCoin, 17);
        sViewsWithIds.put(R.id.tvFreight, 18);
        sViewsWithIds.put(R.id.tvOrderNumber, 19);
        sViewsWithIds.put(R.id.tvOrderCreateTime, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This card view forwards clicks to onAddRemarkImageClick through callback id 2. The next two
     * shape text views forward to onCancelOrderClick (id 3) and onPayCoinClick (id 4).
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView3;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 through 20, and must exceed the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds tvEditAddress, one of the views absent from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[14]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEditAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.selsavel.coupon.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone makes executeBindings attach every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only 0x1 represents, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; other ids return false and leave the binding unchanged. A
        // value of the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick Click) {
        // The new handler takes effect on the next click even before any rebind runs, because
        // callbacks read mClick directly.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, but executeBindings only acts on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during binding stay flagged
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
        // The check is true only after invalidateAll. For example, after just setClick, dirtyFlags
        // is 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
            this.tvEditAddress.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is tvEditAddress, 2 the card, 3 mboundView3 and 4 mboundView4. An unknown id
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the handler at click time, so a click made while no handler is set is
                // dropped silently.
                com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onEditAddress();
                }
                break;
            }
            case 2: {
                // Same null guard as case 1, routing the card's click.
                com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onAddRemarkImageClick();
                }
                break;
            }
            case 3: {
                // Same null guard, routing mboundView3's click.
                com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCancelOrderClick();
                }
                break;
            }
            case 4: {
                // Same null guard, routing mboundView4's click.
                com.selsavel.coupon.ui.view.mine.order.PayOrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onPayCoinClick();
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
