/*
 * Wraps the fragment_goods_item layout, exposing only its root FrameLayout. inflate builds the
 * layout and passes the root to bind, which checks nothing beyond the root itself, so any child
 * views inside the layout are accepted as they are.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.coupon.R;

public final class FragmentGoodsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGoodsItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check turns a null root into an exception that
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a FrameLayout.
    return new FragmentGoodsItemBinding((FrameLayout) rootView);
  }
}
