/*
 * Binds fragment_logout_hint, a LinearLayout root whose btnDestroy ShapeTextView is resolved by
 * id. inflate builds the tree and passes its root to bind, which returns the binding or throws
 * naming the missing id.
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

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

/**
 * Holds the button that goes on to deleting the account.
 */
public final class FragmentLogoutHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnDestroy;

  private FragmentLogoutHintBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnDestroy) {
    this.rootView = rootView;
    this.btnDestroy = btnDestroy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below attaches it when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutHintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure path: a null lookup breaks to the throw after it,
    // with id still holding R.id.btnDestroy.
    missingId: {
      id = R.id.btnDestroy;
      ShapeTextView btnDestroy = ViewBindings.findChildViewById(rootView, id);
      if (btnDestroy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLogoutHintBinding((LinearLayout) rootView, btnDestroy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
