/*
 * Holds the views of one inflated address row: a RelativeLayout root, three text views, an edit
 * ImageView and a ShapeTextView status. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. It then either builds the instance or throws, naming the first id
 * it could not find.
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

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddress1;

  @NonNull
  public final TextView itemAddress2;

  @NonNull
  public final ImageView itemEdit;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ShapeTextView itemStatus;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAddress1,
      @NonNull TextView itemAddress2, @NonNull ImageView itemEdit, @NonNull TextView itemName,
      @NonNull ShapeTextView itemStatus) {
    this.rootView = rootView;
    this.itemAddress1 = itemAddress1;
    this.itemAddress2 = itemAddress2;
    this.itemEdit = itemEdit;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element,
    // so the row takes the layout params of whatever container later adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params suited to that parent without attaching the
    // view. Attaching happens below, and only on request, so a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_address_1;
      TextView itemAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress1 == null) {
        break missingId;
      }

      id = R.id.item_address_2;
      TextView itemAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress2 == null) {
        break missingId;
      }

      id = R.id.item_edit;
      ImageView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      ShapeTextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemAddressBinding((RelativeLayout) rootView, itemAddress1, itemAddress2, itemEdit,
          itemName, itemStatus);
    }
    // id still holds the last id tried. For example, if both address views are found but item_edit
    // is absent, the message carries item_edit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
