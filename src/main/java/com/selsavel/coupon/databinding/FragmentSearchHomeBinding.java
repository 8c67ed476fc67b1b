/*
 * Wraps the inflated search-home layout and holds typed references to its nine child views: a
 * search button, an input field, a clear icon, two recycler lists, two group containers, a refresh
 * container and a title bar. inflate builds the view tree and hands it to bind, which looks up
 * each child by id. If any lookup returns null, bind fails with the missing view's resource name.
 * All fields are final and set once, so the object is a fixed snapshot of the tree it was bound
 * to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final LinearLayout hotGroup;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  private FragmentSearchHomeBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnSearch,
      @NonNull EditText editText, @NonNull RecyclerView historyRecyclerView,
      @NonNull LinearLayout hotGroup, @NonNull RecyclerView hotRecyclerView,
      @NonNull ImageView inputClear, @NonNull LinearLayout searchGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.historyRecyclerView = historyRecyclerView;
    this.hotGroup = hotGroup;
    this.hotRecyclerView = hotRecyclerView;
    this.inputClear = inputClear;
    this.searchGroup = searchGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, which is the layout's top-level view.
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps inflation from
    // attaching; the addView below attaches instead. For that reason attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order, so with editText and titleView both absent the error
    // names editText.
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

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotGroup;
      LinearLayout hotGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotGroup == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.inputClear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSearchHomeBinding((LinearLayout) rootView, btnSearch, editText,
          historyRecyclerView, hotGroup, hotRecyclerView, inputClear, searchGroup,
          smartRefreshLayout, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
