/*
 * Connects the settings-home layout to a SettingHomeFragment.ProxyClick handler through eight
 * click listeners, one per settings row plus one for the bottom button. The constructor takes nine
 * views from the bindings array, builds the listeners with source ids 1 to 8 and calls
 * invalidateAll. The first executeBindings therefore attaches all of them. Each tap enters
 * _internalCallbackOnClick with its source id, which picks the handler method and calls it on the
 * current mClick if one is set.
 */
package com.selsavel.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;

public class FragmentSettingHomeBindingImpl extends FragmentSettingHomeBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout safetyItem;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout addressItem;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout feedbackItem;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout aboutUsItem;
    // Callbacks
    private final android.view.View.OnClickListener logoutCallback;
    /**
     * Each callback field is paired with one source id in the constructor, and that id selects the
     * case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener updateCallback;
    private final android.view.View.OnClickListener aboutUsCallback;
    private final android.view.View.OnClickListener feedbackCallback;
    private final android.view.View.OnClickListener clearCacheCallback;
    private final android.view.View.OnClickListener bindTbCallback;
    private final android.view.View.OnClickListener addressCallback;
    private final android.view.View.OnClickListener safetyCallback;
    // General
    private long mDirtyFlags = -1L;

    public FragmentSettingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 safety, 2 settingBindTb, 3 address, 4 feedback, 5 settingCache, 6
        // settingVersion, 7 aboutUs, 8 btnSubmit: nine in all, matching the size passed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 2, 5 and 6 go to the base class as btnSubmit, settingBindTb, settingCache and
        // settingVersion, so those base fields are already set when the lines below clear their
        // tags.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[2]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[5]
            , (com.selsavel.common.widget.itemview.ItemLayout) bindings[6]
            );
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.safetyItem = (com.selsavel.common.widget.itemview.ItemLayout) bindings[1];
        this.safetyItem.setTag(null);
        this.addressItem = (com.selsavel.common.widget.itemview.ItemLayout) bindings[3];
        this.addressItem.setTag(null);
        this.feedbackItem = (com.selsavel.common.widget.itemview.ItemLayout) bindings[4];
        this.feedbackItem.setTag(null);
        this.aboutUsItem = (com.selsavel.common.widget.itemview.ItemLayout) bindings[7];
        this.aboutUsItem.setTag(null);
        this.settingBindTb.setTag(null);
        this.settingCache.setTag(null);
        this.settingVersion.setTag(null);
        setRootTag(root);
        // listeners
        logoutCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 8);
        updateCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 6);
        aboutUsCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 7);
        feedbackCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 4);
        clearCacheCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 5);
        bindTbCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 2);
        addressCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 3);
        safetyCallback = new com.selsavel.coupon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 alone, the flag that makes executeBindings
                // attach the listeners; the 0x1 click flag has no view work of its own.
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
            setClick((com.selsavel.coupon.ui.view.mine.setting.SettingHomeFragment.ProxyClick) variable);
        }
        else {
            // Any variable id other than BR.click is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.selsavel.coupon.ui.view.mine.setting.SettingHomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the handler as changed. executeBindings checks only 0x2, so the listeners stay
            // as they are and pick up the new mClick on the next tap.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that click changed, and
        // requestRebind schedules executeBindings.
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
            // Reading and clearing together under the lock lets bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selsavel.coupon.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after construction the flags are 0x2, so this block runs and attaches all
            // eight listeners; a later setClick alone leaves the flags at 0x1 and skips it.
            this.btnSubmit.setOnClickListener(logoutCallback);
            this.safetyItem.setOnClickListener(safetyCallback);
            this.addressItem.setOnClickListener(addressCallback);
            this.feedbackItem.setOnClickListener(feedbackCallback);
            this.aboutUsItem.setOnClickListener(aboutUsCallback);
            // settingBindTb is wired to source id 2, which calls onBindTbClick. settingCache
            // uses 5 (clear cache) and settingVersion uses 6 (update).
            this.settingBindTb.setOnClickListener(bindTbCallback);
            this.settingCache.setOnClickListener(clearCacheCallback);
            this.settingVersion.setOnClickListener(updateCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.selsavel.coupon.ui.view.mine.setting.SettingHomeFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Only ids 1 to 8 have cases; any other sourceId does nothing. Every case checks for a
        // null handler, so a tap before setClick, or after setClick(null), is dropped. mClick is
        // read once above, so all cases see the same handler even if setClick runs during the tap.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onSafetyClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBindTbClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onAddressClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onFeedbackClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClearCacheClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onUpdateClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onAboutUsClick();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Case 8 belongs to btnSubmit, so the submit button's tap reaches
                    // onLogoutClick.
                    click.onLogoutClick();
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
