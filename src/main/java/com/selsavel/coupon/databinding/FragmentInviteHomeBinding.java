/*
 * Binds fragment_invite_home, a LinearLayout root, exposing two ShapeTextView buttons, a TextView
 * and a TitleView as public final fields. inflate builds the view tree and hands its root to bind,
 * which searches the four ids in field order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

/**
 * Holds the invite page: the title with its invite-list menu, the inviter code and the scan and
 * share buttons.
 */
public final class FragmentInviteHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnScanCode;

  @NonNull
  public final ShapeTextView btnShare;

  @NonNull
  public final TextView inputCode;

  @NonNull
  public final TitleView titleView;

  private FragmentInviteHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnScanCode, @NonNull ShapeTextView btnShare,
      @NonNull TextView inputCode, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnScanCode = btnScanCode;
    this.btnShare = btnShare;
    this.inputCode = inputCode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which bind requires; addView
    // below attaches it when asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_invite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the missing view; with only
    // titleView absent, the message reports R.id.titleView.
    missingId: {
      id = R.id.btnScanCode;
      ShapeTextView btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ShapeTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.inputCode;
      TextView inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentInviteHomeBinding((LinearLayout) rootView, btnScanCode, btnShare,
          inputCode, titleView);
    }
    // The message uses the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
