/*
 * Wraps the item_sign_date layout: inflate builds the view tree, bind looks up four child views by
 * id, and the private constructor stores them as final fields beside the root. Callers then reach
 * the children through the fields instead of repeated lookups.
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

import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class ItemSignDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ShapeRelativeLayout itemDateGroup;

  @NonNull
  public final ShapeTextView itemPoint;

  @NonNull
  public final TextView itemStatus;

  private ItemSignDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDate,
      @NonNull ShapeRelativeLayout itemDateGroup, @NonNull ShapeTextView itemPoint,
      @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDateGroup = itemDateGroup;
    this.itemPoint = itemPoint;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the call returns the layout's own root
   * rather than parent, which bind needs. Parent still supplies layout params, and the view is
   * added by hand afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order item_date, item_date_group, item_point, item_status, so if item_point
   * and item_status are both absent the exception names item_point.
   */
  @NonNull
  public static ItemSignDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_date_group;
      ShapeRelativeLayout itemDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDateGroup == null) {
        break missingId;
      }

      id = R.id.item_point;
      ShapeTextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemSignDateBinding((RelativeLayout) rootView, itemDate, itemDateGroup, itemPoint,
          itemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
