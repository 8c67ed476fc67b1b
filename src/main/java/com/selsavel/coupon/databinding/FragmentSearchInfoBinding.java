/*
 * Holds typed references to the four child views of the search-info layout: a search button, a
 * text field, a clear icon and a title bar. inflate creates the view tree and passes it to bind.
 * bind resolves each child by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

public final class FragmentSearchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final TitleView titleView;

  private FragmentSearchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSearch, @NonNull EditText editText, @NonNull ImageView inputClear,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.inputClear = inputClear;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the explicit addView attaches
    // instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the failed id, checked in
    // the order btnSearch, editText, inputClear, titleView.
    missingId: {
      id = R.id.btnSearch;
      ShapeTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputClear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentSearchInfoBinding((LinearLayout) rootView, btnSearch, editText, inputClear,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
