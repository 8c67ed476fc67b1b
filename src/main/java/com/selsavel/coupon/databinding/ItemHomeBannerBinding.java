/*
 * Wraps the item_home_banner layout, whose RelativeLayout root holds one RatioImageView found by
 * id. inflate builds the layout and hands the root to bind, which looks up the image and throws if
 * it is absent, so itemImage is never null.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.image.RatioImageView;
import com.selsavel.coupon.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView itemImage;

  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params. parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      RatioImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemHomeBannerBinding((RelativeLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
