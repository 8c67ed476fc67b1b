/*
 * Binds the item_home_carousel_info layout, a RelativeLayout root holding an image, a price, a
 * return-money label and a title. bind first takes the root itself as homeItemGroup, then resolves
 * the four children by id, so the binding exposes the root twice: through getRoot and as
 * homeItemGroup. If any child is not found, bind throws with that child's resource name.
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

public final class ItemHomeCarouselInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. It is not looked up by id, so it is present whenever bind
   * succeeds.
   */
  @NonNull
  public final RelativeLayout homeItemGroup;

  @NonNull
  public final ImageView homeItemImage;

  @NonNull
  public final TextView homeItemPrice;

  @NonNull
  public final ShapeTextView homeItemReturnMoney;

  @NonNull
  public final TextView homeItemTitle;

  private ItemHomeCarouselInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeItemGroup, @NonNull ImageView homeItemImage,
      @NonNull TextView homeItemPrice, @NonNull ShapeTextView homeItemReturnMoney,
      @NonNull TextView homeItemTitle) {
    this.rootView = rootView;
    this.homeItemGroup = homeItemGroup;
    this.homeItemImage = homeItemImage;
    this.homeItemPrice = homeItemPrice;
    this.homeItemReturnMoney = homeItemReturnMoney;
    this.homeItemTitle = homeItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarouselInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarouselInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only to build layout params; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_home_carousel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarouselInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the group
      RelativeLayout homeItemGroup = (RelativeLayout) rootView;

      // The root cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-child check. The root could not be found with
      // findChildViewById in any case, because that method searches only below the root.
      id = R.id.homeItem_image;
      ImageView homeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImage == null) {
        break missingId;
      }

      id = R.id.homeItem_price;
      TextView homeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPrice == null) {
        break missingId;
      }

      id = R.id.homeItem_return_money;
      ShapeTextView homeItemReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReturnMoney == null) {
        break missingId;
      }

      id = R.id.homeItem_title;
      TextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so both the root and the group arguments refer to one view.
      return new ItemHomeCarouselInfoBinding((RelativeLayout) rootView, homeItemGroup, homeItemImage,
          homeItemPrice, homeItemReturnMoney, homeItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
