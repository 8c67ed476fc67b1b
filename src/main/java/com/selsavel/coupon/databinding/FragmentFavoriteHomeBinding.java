/*
 * Wraps the fragment_favorite_home layout, whose only required child is titleView. inflate builds
 * the views and bind checks for that child before creating the binding, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

public final class FragmentFavoriteHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  private FragmentFavoriteHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root even when a parent is given; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that a break leaves the missing view's ID for the error
    // message.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new FragmentFavoriteHomeBinding((LinearLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
