/*
 * Binds the layout_search layout, a RelativeLayout root containing one ShapeTextView, so callers
 * reach that view through itemWord. Both inflate overloads end in bind, which looks the child up
 * by id and fails with its resource name if it is absent.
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

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemWord;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView itemWord) {
    this.rootView = rootView;
    this.itemWord = itemWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves its id in "id" for the error message.
    int id;
    missingId: {
      // With one required child, the labeled block either returns a binding or breaks with id set
      // to item_word.
      id = R.id.item_word;
      ShapeTextView itemWord = ViewBindings.findChildViewById(rootView, id);
      if (itemWord == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails with
      // ClassCastException, after the child lookup has already succeeded.
      return new LayoutSearchBinding((RelativeLayout) rootView, itemWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
