/*
 * Holds typed references to the views of the fragment_shop_home layout: a RelativeLayout root, a
 * TabLayout, a ViewPager2, and an included header wrapped in its own HomeTopSearchBinding. Both
 * inflate overloads end in bind, which looks up each required child by id and stops at the first
 * one it cannot find. So a constructed instance never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.coupon.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentShopHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HomeTopSearchBinding titleViewGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShopHomeBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull HomeTopSearchBinding titleViewGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleViewGroup = titleViewGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false returns the layout's own root, sized with the parent's
    // layout params; addView then attaches it. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleViewGroup;
      View titleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleViewGroup == null) {
        break missingId;
      }
      // The included header gets its own binding, which does its own lookups inside that subtree
      // and can throw for a view missing there.
      HomeTopSearchBinding binding_titleViewGroup = HomeTopSearchBinding.bind(titleViewGroup);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShopHomeBinding((RelativeLayout) rootView, tabLayout,
          binding_titleViewGroup, viewPager);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if tabLayout
    // and titleViewGroup are found but viewPager is not, the message names viewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
