/*
 * Places the contents of R.layout.include_smart_recycler_view_white inside a caller's container
 * and binds that container, so the container becomes the root returned by getRoot. bind then
 * requires a RecyclerView and a SmartRefreshLayout under it, checked in that order, and throws a
 * NullPointerException naming the first id not found.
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

public final class IncludeSmartRecyclerViewWhiteBinding implements ViewBinding {
  /**
   * Holds the caller's container, hence the plain View type; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private IncludeSmartRecyclerViewWhiteBinding(@NonNull View rootView,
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
  public static IncludeSmartRecyclerViewWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here because the layout has no other place to go, so a null parent is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_smart_recycler_view_white, parent);
    // The lookups run across all of parent, so a view with the same id that parent already held
    // may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static IncludeSmartRecyclerViewWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when recyclerView was found, so a layout missing both views reports
      // recyclerView.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new IncludeSmartRecyclerViewWhiteBinding(rootView, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
