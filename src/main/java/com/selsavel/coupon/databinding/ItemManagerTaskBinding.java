/*
 * Holds references to the twelve child views of the item_manager_task layout: ten text views and
 * two plain views. inflate builds the layout, attaches it if asked, and delegates to bind. bind
 * resolves the children one by one in a fixed order and builds the binding only when every lookup
 * has returned a view. The first missing id stops the search and is reported by resource name in a
 * NullPointerException, so the later views are not looked up in that case.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class ItemManagerTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAdType;

  @NonNull
  public final TextView itemChannel;

  @NonNull
  public final TextView itemCid;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemEcpm;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemVersion;

  /**
   * line and line1 are held as plain View, so a view of any class with these ids satisfies bind;
   * only the ten text fields must be TextView or a subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Only bind calls it, after all twelve references are resolved, so none of the public fields can
   * be null.
   */
  private ItemManagerTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAdType,
      @NonNull TextView itemChannel, @NonNull TextView itemCid, @NonNull TextView itemContent,
      @NonNull TextView itemEcpm, @NonNull TextView itemMoney, @NonNull TextView itemName,
      @NonNull TextView itemPoint, @NonNull TextView itemTime, @NonNull TextView itemVersion,
      @NonNull View line, @NonNull View line1) {
    this.rootView = rootView;
    this.itemAdType = itemAdType;
    this.itemChannel = itemChannel;
    this.itemCid = itemCid;
    this.itemContent = itemContent;
    this.itemEcpm = itemEcpm;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemPoint = itemPoint;
    this.itemTime = itemTime;
    this.itemVersion = itemVersion;
    this.line = line;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no layout params from a parent
   * and the root is left unattached.
   */
  @NonNull
  public static ItemManagerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attachment is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manager_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from item_ad_type to line1. If item_ecpm and item_time are both absent, the
    // break happens at item_ecpm after four successful lookups, and the message names item_ecpm.
    missingId: {
      id = R.id.item_ad_type;
      TextView itemAdType = ViewBindings.findChildViewById(rootView, id);
      if (itemAdType == null) {
        break missingId;
      }

      id = R.id.item_channel;
      TextView itemChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemChannel == null) {
        break missingId;
      }

      id = R.id.item_cid;
      TextView itemCid = ViewBindings.findChildViewById(rootView, id);
      if (itemCid == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_ecpm;
      TextView itemEcpm = ViewBindings.findChildViewById(rootView, id);
      if (itemEcpm == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_version;
      TextView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; this
      // check is reached only after all twelve lookups succeed.
      return new ItemManagerTaskBinding((RelativeLayout) rootView, itemAdType, itemChannel, itemCid,
          itemContent, itemEcpm, itemMoney, itemName, itemPoint, itemTime, itemVersion, line,
          line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
