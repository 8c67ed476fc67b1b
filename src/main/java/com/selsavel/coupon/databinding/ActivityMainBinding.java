/*
 * Wraps the inflated activity_main layout, whose root must be a LinearLayout, and keeps a typed
 * reference to its bottom navigation view. Both inflate overloads funnel into bind, which looks
 * the view up by id and builds the binding, so a caller gets either a complete binding or an
 * exception naming the missing view.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsavel.coupon.R;

/**
 * Holds the bottom navigation of activity_main. The NavHostFragment above it is reached through
 * its id, not through this binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView mainBottomNv;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView mainBottomNv) {
    this.rootView = rootView;
    this.mainBottomNv = mainBottomNv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the inflated root, which bind
    // needs, while parent still supplies layout params; the view is then added by hand. A true
    // flag with a null parent fails here.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainBottomNv;
      BottomNavigationView mainBottomNv = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNv == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainBottomNv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
