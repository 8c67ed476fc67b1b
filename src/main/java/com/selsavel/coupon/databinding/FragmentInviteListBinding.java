/*
 * Gives callers the inflated fragment_invite_list root as a typed FrameLayout; bind does no id
 * lookups and only checks and casts the root.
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

/**
 * Binds no child views. The list is the included include_smart_recycler_view, bound with
 * IncludeSmartRecyclerViewBinding.
 */
public final class FragmentInviteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentInviteListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the result is the layout root itself; attachToParent true
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentInviteListBinding((FrameLayout) rootView);
  }
}
