/*
 * View binding for the discount goods layout. It holds only its LinearLayout root and no child
 * views, so bind does no lookups and just wraps the view. inflate loads fragment_discount_goods
 * and passes the root to bind.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.coupon.R;

public final class FragmentDiscountGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDiscountGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so layout params still come from parent; attaching is done by
    // addView.
    View root = inflater.inflate(R.layout.fragment_discount_goods, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountGoodsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a LinearLayout fails on this cast with ClassCastException.
    return new FragmentDiscountGoodsBinding((LinearLayout) rootView);
  }
}
