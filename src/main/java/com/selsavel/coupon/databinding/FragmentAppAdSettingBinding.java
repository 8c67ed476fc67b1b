/*
 * View binding for the app ad-setting layout. inflate loads the layout, and bind looks up two
 * required children, an EditText and a ShapeTextView, then keeps them together with the
 * LinearLayout root. The lookups run in order and stop at the first id that is absent, and its
 * resource name goes into a NullPointerException.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class FragmentAppAdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ShapeTextView searchBtn;

  private FragmentAppAdSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ShapeTextView searchBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchBtn = searchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppAdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout params from parent; the view is added by hand
    // afterwards, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_app_ad_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppAdSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      // Searches the children of rootView for this id and yields null when it is absent.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ShapeTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view throws
      // ClassCastException.
      return new FragmentAppAdSettingBinding((LinearLayout) rootView, editText, searchBtn);
    }
    // id still holds the last id tried; for example, if editText is found but searchBtn is absent,
    // the message names searchBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
