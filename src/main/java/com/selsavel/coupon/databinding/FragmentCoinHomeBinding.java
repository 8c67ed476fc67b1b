/*
 * View binding for the coin home layout. It has the same shape as the coin history binding, a
 * LinearLayout root with one required TitleView child, but it inflates fragment_coin_home. bind
 * either returns the pair or throws a NullPointerException naming the missing id.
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

public final class FragmentCoinHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  private FragmentCoinHomeBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so layout params are still taken from parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_coin_home, parent, false);
    if (attachToParent) {
      // addView on a null parent throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleView;
      // The generic lookup returns null when the id is not under rootView.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Passing a view whose root is not a LinearLayout fails on this cast.
      return new FragmentCoinHomeBinding((LinearLayout) rootView, titleView);
    }
    // Only titleView's resource name can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
