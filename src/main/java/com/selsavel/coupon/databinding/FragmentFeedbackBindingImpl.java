/*
 * Concrete binding for the feedback layout. It collects the views into an array, attaches three
 * click listeners on the first rebind, and sends each click to whichever ProxyClick is current.
 * mDirtyFlags is shared state guarded by synchronized(this): setClick and invalidateAll set bits
 * and request a rebind, and executeBindings takes the bits and clears them. Each OnClickListener
 * carries a source ID back to _internalCallbackOnClick, which reads mClick at the moment of the
 * click, so replacing the handler needs no new listeners.
 */
package com.selsavel.coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.BR;
import com.selsavel.coupon.R;
import com.selsavel.coupon.generated.callback.OnClickListener;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots in the bindings array, here slots 4, 5 and 6. Slots 0 to 3 (root, both
   * feedback types and the submit view) are filled from tags, which the constructor clears
   * afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.editText, 4);
    sViewsWithIds.put(R.id.editText_size, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ShapeTextView mboundView3;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback2;

  // State
  private long mDirtyFlags = -1L;

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, one slot for each index from 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.selsavel.common.widget.shape.ShapeTextView) bindings[1]
        , (com.selsavel.common.widget.shape.ShapeTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.feedbackType1.setTag(null);
    this.feedbackType2.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView3 = (com.selsavel.common.widget.shape.ShapeTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 2);
    mCallback4 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 1);
    // Schedules the first executeBindings, which is where the listeners get attached.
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
      // Any set bit counts, so after setClick this stays true until the next executeBindings, even
      // though only the 0x2 bit changes any view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.click is recognised; any other ID returns false and leaves the binding unchanged.
    if (BR.click == variableId) {
      setClick((com.selsavel.coupon.ui.view.mine.setting.FeedbackFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.selsavel.coupon.ui.view.mine.setting.FeedbackFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets only the click bit. Listeners already attached read mClick when tapped, so a new
      // handler needs no view updates.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is never a field change to
    // respond to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a setter that runs during binding leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selsavel.coupon.ui.view.mine.setting.FeedbackFragment.ProxyClick click = mClick;
    // Example: after invalidateAll the flags are 0x2, so all three listeners are set; after
    // setClick alone they are 0x1 and nothing here runs.
    if ((dirtyFlags & 0x2L) != 0) {

      this.feedbackType1.setOnClickListener(mCallback2);
      this.feedbackType2.setOnClickListener(mCallback3);
      this.mboundView3.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    com.selsavel.coupon.ui.view.mine.setting.FeedbackFragment.ProxyClick click = mClick;



    // A null mClick turns every case into a no-op, so clicks before setClick are dropped. Example:
    // a tap on feedbackType2 arrives with source ID 2 and calls onSelectClick(2).
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onSelectClick(1);
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



          click.onSelectClick(2);
        }
        break;
      }
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


          click.onSubmitClick();
        }
        break;
      }
    }
  }
}
