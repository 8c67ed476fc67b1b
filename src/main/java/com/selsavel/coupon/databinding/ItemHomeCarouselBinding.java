/*
 * Binds the item_home_carousel layout, whose RelativeLayout root holds a shape text button, two
 * text views and a RecyclerView. inflate creates the layout from its resource and delegates to
 * bind. bind resolves the four children in a fixed order and throws, naming the first one it
 * cannot find, so a returned binding has all four references set.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class ItemHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemContent;

  /**
   * The nested list view; this class only stores the reference, so anything that shows rows in it
   * is set up by the caller.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemTitle;

  private ItemHomeCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemBtn, @NonNull TextView itemContent,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemContent = itemContent;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_btn;
      // Because findChildViewById is generic, the result is cast to ShapeTextView here. A view
      // with this id but another class throws ClassCastException instead of taking the missing-id
      // path.
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemHomeCarouselBinding((RelativeLayout) rootView, itemBtn, itemContent,
          itemRecyclerView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
