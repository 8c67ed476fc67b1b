/*
 * Wraps the item_task_user layout, a RelativeLayout root with an ImageView, fifteen TextViews and
 * one plain View. inflate builds the tree and passes it to bind, which walks the seventeen ids one
 * after another and stops at the first absent one. Only when all are present does it call the
 * private constructor. Each reference in the resulting holder is final and assigned exactly once.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

/**
 * Holds the seventeen views of item_task_user. The private constructor means only inflate or bind
 * create it, and bind checks every view before construction.
 */
public final class ItemTaskUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemEarn;

  @NonNull
  public final TextView itemEcpm;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemMoneyMonth;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemTask;

  @NonNull
  public final TextView itemTodayEcpm;

  @NonNull
  public final TextView itemTodayMoney;

  @NonNull
  public final TextView itemTodayPoint;

  @NonNull
  public final TextView itemTodayTask;

  @NonNull
  public final TextView itemTodayWithdraw;

  @NonNull
  public final TextView itemWithdraw;

  @NonNull
  public final TextView itemWithdrawMonth;

  @NonNull
  public final TextView itemWithdrawPoint;

  /**
   * The one child typed as plain View. It is fetched last in bind, so its absence is reported only
   * after the sixteen other views were found.
   */
  @NonNull
  public final View line;

  /**
   * Parameters follow the same order in which bind fetches the views, so the call at the end of
   * bind lines up one to one.
   */
  private ItemTaskUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemEarn, @NonNull TextView itemEcpm, @NonNull TextView itemMoney,
      @NonNull TextView itemMoneyMonth, @NonNull TextView itemNickname,
      @NonNull TextView itemPoint, @NonNull TextView itemTask, @NonNull TextView itemTodayEcpm,
      @NonNull TextView itemTodayMoney, @NonNull TextView itemTodayPoint,
      @NonNull TextView itemTodayTask, @NonNull TextView itemTodayWithdraw,
      @NonNull TextView itemWithdraw, @NonNull TextView itemWithdrawMonth,
      @NonNull TextView itemWithdrawPoint, @NonNull View line) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemEarn = itemEarn;
    this.itemEcpm = itemEcpm;
    this.itemMoney = itemMoney;
    this.itemMoneyMonth = itemMoneyMonth;
    this.itemNickname = itemNickname;
    this.itemPoint = itemPoint;
    this.itemTask = itemTask;
    this.itemTodayEcpm = itemTodayEcpm;
    this.itemTodayMoney = itemTodayMoney;
    this.itemTodayPoint = itemTodayPoint;
    this.itemTodayTask = itemTodayTask;
    this.itemTodayWithdraw = itemTodayWithdraw;
    this.itemWithdraw = itemWithdraw;
    this.itemWithdrawMonth = itemWithdrawMonth;
    this.itemWithdrawPoint = itemWithdrawPoint;
    this.line = line;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowing the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left unattached and
   * addView is never reached.
   */
  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach false returns the layout root instead of parent, which bind
   * casts to RelativeLayout. Attaching then happens through addView, which needs parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. Because checks stop at the first
   * failure, a layout missing several views reports only the earliest one in the sequence below.
   */
  @NonNull
  public static ItemTaskUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // item_avatar is the only ImageView and is fetched first, so a layout without it fails
      // before any text view is examined.
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_earn;
      TextView itemEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemEarn == null) {
        break missingId;
      }

      id = R.id.item_ecpm;
      TextView itemEcpm = ViewBindings.findChildViewById(rootView, id);
      if (itemEcpm == null) {
        break missingId;
      }

      // item_money and item_money_month are separate ids with separate checks, so a layout having
      // only one of them still fails.
      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_money_month;
      TextView itemMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyMonth == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      // The same id as item_point in ItemSignDateBinding, but looked up under this root and typed
      // as TextView, so each binding's result depends only on its own layout.
      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_task;
      TextView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.item_today_ecpm;
      TextView itemTodayEcpm = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayEcpm == null) {
        break missingId;
      }

      id = R.id.item_today_money;
      TextView itemTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayMoney == null) {
        break missingId;
      }

      id = R.id.item_today_point;
      TextView itemTodayPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayPoint == null) {
        break missingId;
      }

      id = R.id.item_today_task;
      TextView itemTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayTask == null) {
        break missingId;
      }

      id = R.id.item_today_withdraw;
      TextView itemTodayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayWithdraw == null) {
        break missingId;
      }

      id = R.id.item_withdraw;
      TextView itemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdraw == null) {
        break missingId;
      }

      id = R.id.item_withdraw_month;
      TextView itemWithdrawMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawMonth == null) {
        break missingId;
      }

      id = R.id.item_withdraw_point;
      TextView itemWithdrawPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawPoint == null) {
        break missingId;
      }

      // The last lookup; passing it means all seventeen views exist and construction can proceed.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemTaskUserBinding((RelativeLayout) rootView, itemAvatar, itemEarn, itemEcpm,
          itemMoney, itemMoneyMonth, itemNickname, itemPoint, itemTask, itemTodayEcpm,
          itemTodayMoney, itemTodayPoint, itemTodayTask, itemTodayWithdraw, itemWithdraw,
          itemWithdrawMonth, itemWithdrawPoint, line);
    }
    // For example "<package>:id/item_nickname" when only the first five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
