/*
 * Binds one withdraw-record layout whose root is a LinearLayout: a ShapeTextView button, eight
 * text views and a nested LinearLayout group. The inflate overloads create the view tree and pass
 * it to bind. bind resolves all ten children in the order listed and fails fast on the first
 * absent one. The resulting object only holds references, and each field is fixed for the object's
 * life.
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
import com.selsavel.coupon.R;

public final class ItemAllWithdrawInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemOrder;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemStatusDetail;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUser;

  /**
   * This is a separate lookup from itemUser. Both are searched from the root, so the binding does
   * not depend on how they nest.
   */
  @NonNull
  public final LinearLayout itemUserGroup;

  /**
   * The constructor is private, so bind is the only way to get an instance. This guarantees every
   * field was resolved and is non-null.
   */
  private ItemAllWithdrawInfoBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView itemBtn,
      @NonNull TextView itemMoney, @NonNull TextView itemOrder, @NonNull TextView itemPayType,
      @NonNull TextView itemPoint, @NonNull TextView itemStatus,
      @NonNull TextView itemStatusDetail, @NonNull TextView itemTime, @NonNull TextView itemUser,
      @NonNull LinearLayout itemUserGroup) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemMoney = itemMoney;
    this.itemOrder = itemOrder;
    this.itemPayType = itemPayType;
    this.itemPoint = itemPoint;
    this.itemStatus = itemStatus;
    this.itemStatusDetail = itemStatusDetail;
    this.itemTime = itemTime;
    this.itemUser = itemUser;
    this.itemUserGroup = itemUserGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent-derived layout params. The caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attachToParent is true. This way
    // bind always receives the layout's own root rather than the parent that inflate would return
    // on attach. A null parent combined with a true attachToParent throws at addView.
    View root = inflater.inflate(R.layout.item_all_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWithdrawInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ten lookups run in a fixed order, and the first null stops the rest. For example, if
    // item_status_detail is absent, item_time through item_user_group are never searched.
    missingId: {
      id = R.id.item_btn;
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_order;
      TextView itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = ViewBindings.findChildViewById(rootView, id);
      if (itemPayType == null) {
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

      id = R.id.item_status_detail;
      TextView itemStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusDetail == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_user;
      TextView itemUser = ViewBindings.findChildViewById(rootView, id);
      if (itemUser == null) {
        break missingId;
      }

      id = R.id.item_user_group;
      LinearLayout itemUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemUserGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a mismatch throws
      // ClassCastException instead of the missing-view error.
      return new ItemAllWithdrawInfoBinding((LinearLayout) rootView, itemBtn, itemMoney, itemOrder,
          itemPayType, itemPoint, itemStatus, itemStatusDetail, itemTime, itemUser, itemUserGroup);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
