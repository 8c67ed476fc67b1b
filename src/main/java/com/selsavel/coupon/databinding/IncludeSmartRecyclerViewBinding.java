/*
 * Binds a layout that is inflated directly into a caller's container instead of into a root of its
 * own. inflate adds the layout's views to parent and then binds parent itself, so getRoot returns
 * that parent. The RecyclerView and SmartRefreshLayout are found by id beneath it, in that order,
 * and a NullPointerException names the first one missing.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeSmartRecyclerViewBinding implements ViewBinding {
  /**
   * Typed only as View because it holds whatever container the caller passed, not a root declared
   * by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private IncludeSmartRecyclerViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmartRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views join parent's existing
    // children and the call returns parent rather than a new root.
    inflater.inflate(R.layout.include_smart_recycler_view, parent);
    // Binds parent, so the lookups search everything under parent, including any earlier children
    // that share these ids.
    return bind(parent);
  }

  @NonNull
  public static IncludeSmartRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // No cast is applied, and rootView is stored exactly as given.
      return new IncludeSmartRecyclerViewBinding(rootView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
