/*
 * Binds the home header layout, a LinearLayout root holding a RecyclerView, a ViewPager2 and a
 * ViewPagerIndicator, and exposes each as a final field. inflate creates the view from
 * R.layout.home_head and may add it to a parent before bind finds the three children in order.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.common.widget.viewpager.ViewPagerIndicator;
import com.selsavel.coupon.R;

public final class HomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are never null once constructed, because bind checks each lookup before calling
   * the private constructor.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  private HomeHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager2 viewPager, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the new root, not parent, comes back, while parent
    // only supplies layout params. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view's id and breaks out here, skipping construction.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast to LinearLayout is applied only after all three lookups pass, so a wrong root
      // type surfaces as a ClassCastException.
      return new HomeHeadBinding((LinearLayout) rootView, recyclerView, viewPager,
          viewPagerIndicator);
    }
    // Converts the remembered id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
