/*
 * Concrete binding for the goods detail layout. It maps eight views, including an optional
 * included layout, into an array, attaches four click listeners on the first rebind, and sends
 * each click to the current GoodsDetailFragment.ProxyClick. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and setClick and consumed by executeBindings.
 * Listeners look up mClick only when tapped, so setClick needs no listener rewiring.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;
import com.selsavel.coupon.generated.callback.OnClickListener;

public class FragmentGoodsDetailBindingImpl extends FragmentGoodsDetailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only titleView is found by ID, into slot 7. Slots 0 to 6 come from tags: root, frame, like,
   * coin, share, pay, and the included layout in slot 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titleView, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final FrameLayout frameLayout;

  @Nullable
  private final IncludeSmartRecyclerViewBinding smartRecyclerViewBinding;

  @Nullable
  private final View.OnClickListener mCallback8;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback5;

  // State
  private long mDirtyFlags = -1L;

  public FragmentGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the bindings array size, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.selsavel.common.widget.title.TitleView) bindings[7]
        );
    // Clears the tags that mapping used to find these views; titleView was found by ID and is left
    // alone.
    this.goodsDetailCoin.setTag(null);
    this.goodsDetailLike.setTag(null);
    this.goodsDetailPay.setTag(null);
    this.goodsDetailShare.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameLayout = (FrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    // The included layout may be missing from slot 6; in that case no inner binding is made and
    // the field stays null.
    this.smartRecyclerViewBinding = bindings[6] != null ? IncludeSmartRecyclerViewBinding.bind((View) bindings[6]) : null;
    setRootTag(root);
    // listeners
    mCallback8 = new OnClickListener(this, 3);
    mCallback6 = new OnClickListener(this, 1);
    mCallback7 = new OnClickListener(this, 2);
    mCallback5 = new OnClickListener(this, 4);
    // Requests the first executeBindings, which attaches all four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. It is the only bit that attaches listeners; the 0x1 click
        // bit is left clear.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x1 bit from setClick, which changes no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.click is accepted; other IDs return false.
    if (BR.click == variableId) {
      setClick((com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // The click bit alone does not reattach listeners; they already read mClick at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never anything to refresh.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared together under the lock, so a concurrent setClick leaves its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;
    // Only the full-rebind bit attaches listeners. Example: flags 0x2 after invalidateAll wire all
    // four views, while 0x1 after setClick wires none.
    if ((dirtyFlags & 0x2L) != 0) {

      this.goodsDetailCoin.setOnClickListener(mCallback7);
      this.goodsDetailLike.setOnClickListener(mCallback6);
      this.goodsDetailPay.setOnClickListener(mCallback5);
      this.goodsDetailShare.setOnClickListener(mCallback8);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.selsavel.coupon.ui.view.shop.goods.GoodsDetailFragment.ProxyClick click = mClick;



    // A null mClick makes every click a no-op. Example: a tap on goodsDetailPay reaches here
    // through mCallback5 with ID 4 and calls setOnPayMoneyClick.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.setOnFavoriteClick();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnPayCoinClick();
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.setOnShareClick();
        }
        break;
      }
      case 4: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.setOnPayMoneyClick();
        }
        break;
      }
    }
  }
}
