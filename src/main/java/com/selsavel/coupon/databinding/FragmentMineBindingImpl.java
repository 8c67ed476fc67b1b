/*
 * Implements the mine screen binding: it pulls the layout's views out of a slot array, attaches
 * ten click listeners once, and sends each click to the handler held in mClick. A 64-bit dirty
 * mask records pending work, where bit 0x2 means the views still need their listeners and bit 0x1
 * means the handler changed. setClick and invalidateAll set bits and ask for a rebind;
 * executeBindings takes and clears the mask under the lock before acting. Because each click reads
 * mClick at the moment it happens, swapping the handler needs no change to any view.
 */
package com.selsavel.coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;
import com.selsavel.coupon.generated.callback.OnClickListener;
import com.selsavel.coupon.ui.view.mine.MineFragment;

/**
 * Serves as the Listener for all ten OnClickListener objects it creates, so every listened view
 * ends up in _internalCallbackOnClick with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.selsavel.coupon.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // These are views with an id but no binding expression, and each value is the view's slot
        // in the bindings array. Slots 0-9 and 20 hold the tagged views that do have bindings, so
        // the array needs 21 entries (0 through 20).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 10);
        sViewsWithIds.put(R.id.mine_avatar_group, 11);
        sViewsWithIds.put(R.id.mine_avatar, 12);
        sViewsWithIds.put(R.id.mine_nickname, 13);
        sViewsWithIds.put(R.id.mine_id, 14);
        sViewsWithIds.put(R.id.mine_copy_id, 15);
        sViewsWithIds.put(R.id.loginBtn, 16);
        sViewsWithIds.put(R.id.mine_coin, 17);
        sViewsWithIds.put(R.id.mine_money, 18);
        sViewsWithIds.put(R.id.adConfigItemLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.selsavel.common.widget.shape.ShapeTextView mboundView3;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView4;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView5;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView6;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView7;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView8;
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView9;
    /**
     * Slot 20 comes after the ten id-only slots 10 through 19, which is why this bound view has
     * the highest index.
     */
    @NonNull
    private final com.selsavel.common.widget.itemview.ItemLayout mboundView20;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field's number minus 18 gives its source id, for example mCallback25 carries
     * id 7 and mCallback28 carries id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the view tree under root and fills the slot array that the private
     * constructor then unpacks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 here must exceed the largest slot used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot from 0 to 20 must already hold a view of the type it is cast to, or a
     * ClassCastException ends construction. A local field count of 0 means no observable fields
     * are watched.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not slot order:
        // adConfigItemLayout comes from slot 19 and smartRefreshLayout from slot 0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.selsavel.common.widget.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.selsavel.common.widget.title.TitleView) bindings[10]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Once a tagged view is stored in its field its tag is cleared; the same is done for each
        // bound view below.
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView20 = (com.selsavel.common.widget.itemview.ItemLayout) bindings[20];
        this.mboundView20.setTag(null);
        // These two are base-class fields that came from tagged slots 2 and 0, so their tags are
        // cleared here as well.
        this.mineMessageGroup.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 9);
        // All ten listeners exist before invalidateAll runs, so the first executeBindings has
        // every one ready to attach.
        mCallback25 = new OnClickListener(this, 7);
        mCallback26 = new OnClickListener(this, 8);
        mCallback23 = new OnClickListener(this, 5);
        mCallback24 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 10);
        // Replaces the all-ones starting mask with 0x2 and requests a rebind, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
     * executeBindings does no view work for that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; after a lone setClick it stays true until the next
        // executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.click is accepted and returns true; any other id returns false and changes nothing.
     * A non-null value that is not a ProxyClick throws ClassCastException at the cast, and null
     * clears the handler.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((MineFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken because the lock guards only the mask.
     * notifyPropertyChanged informs observers of BR.click, then requestRebind schedules
     * executeBindings.
     */
    public void setClick(@Nullable MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registers zero local fields and so nothing observable
     * is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a setClick that arrives during
        // binding sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment.ProxyClick click = mClick;

        // Only bit 0x2 attaches listeners, since each listener reads mClick when clicked. For
        // example, after construction the mask is 0x2, all ten views get listeners and the mask
        // becomes 0; a later setClick makes it 0x1 and the next pass attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback25);
            this.mboundView8.setOnClickListener(mCallback26);
            this.mboundView9.setOnClickListener(mCallback27);
            this.mboundView20.setOnClickListener(mCallback28);
            // mineMessageGroup gets mCallback20, id 2, even though it is wired last; the id, not
            // the wiring order, selects the case below.
            this.mineMessageGroup.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids and their views: 1 mboundView1 is login, 2 mineMessageGroup is copy uid, and
        // 3 mboundView3 is withdraw. Ids 4 through 9 belong to mboundView4 through mboundView9:
        // manager, order, favorite, invite, service and setting; 10 mboundView20 is VIP. An unknown
        // id does nothing.
        switch(sourceId) {
            // Copying mClick to a local means the null check and the call use the same handler
            // even if setClick runs in between; with no handler the click is simply ignored.
            case 1: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCopyUidClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWithdrawClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onManagerClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onOrderClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFavoriteClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onInviteClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onServiceClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                MineFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSettingClick();
                }
                break;
            }
            case 10: {
                // Same pattern as the other cases in fewer lines: read mClick once and call only
                // when it is non-null.
                MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.onVipClick();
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
