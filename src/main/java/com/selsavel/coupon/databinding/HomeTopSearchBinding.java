/*
 * Binds the home top search layout, which has a RelativeLayout root holding a ShapeLinearLayout
 * search group and a TitleView. inflate builds it from R.layout.home_top_search and may add it to
 * a parent before calling bind. bind looks up searchGroup and then titleView, and throws a
 * NullPointerException naming the first missing id.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

public final class HomeTopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout searchGroup;

  @NonNull
  public final TitleView titleView;

  private HomeTopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout searchGroup, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.searchGroup = searchGroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method keeps the new root. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below reports the id that was not found.
    int id;
    missingId: {
      id = R.id.searchGroup;
      ShapeLinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      // Reached only if searchGroup was found, so when both views are missing only searchGroup is
      // reported.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups succeed and throws ClassCastException for
      // any other root type.
      return new HomeTopSearchBinding((RelativeLayout) rootView, searchGroup, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
