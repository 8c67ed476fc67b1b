/*
 * Gives typed access to one invite user row. inflate builds item_invite_user and passes the root
 * to bind, which resolves the number, phone, point and status text views in that order. The
 * binding is created only when all four are present; otherwise bind throws, naming the first id
 * that is absent.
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

import com.selsavel.coupon.R;

/**
 * Binding for item_invite_user: a LinearLayout root with four text fields. Unlike most other item
 * bindings here, bind requires a LinearLayout root.
 */
public final class ItemInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemStatus;

  /**
   * Private, so each instance comes from bind with four resolved views; the constructor only
   * stores them.
   */
  private ItemInviteUserBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNum,
      @NonNull TextView itemPhone, @NonNull TextView itemPoint, @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemPhone = itemPhone;
    this.itemPoint = itemPoint;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when attachToParent is true the root
    // is added by addView, so parent must not be null.
    View root = inflater.inflate(R.layout.item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies the lookup that returned null.
    // For example, if item_point is absent, item_num and item_phone are resolved first and the
    // message names item_point.
    int id;
    missingId: {
      id = R.id.item_num;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      return new ItemInviteUserBinding((LinearLayout) rootView, itemNum, itemPhone, itemPoint,
          itemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
