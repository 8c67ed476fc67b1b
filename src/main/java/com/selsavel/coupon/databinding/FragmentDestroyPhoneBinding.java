/*
 * View binding for the destroy-phone layout, with a LinearLayout root and four required children:
 * a ShapeTextView, an EditText and two TextViews. inflate loads fragment_destroy_phone and calls
 * bind. bind looks the children up in the order btnSubmit, et_code, tv_phone, tvVerifyCode and
 * stops at the first one missing. It then throws a NullPointerException carrying that id's
 * resource name. The binding only keeps references; reading the EditText and handling the button
 * are left to its user.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

public final class FragmentDestroyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * tvPhone and tvVerifyCode share a type, so swapping them compiles; the argument order in bind
   * must match this one.
   */
  private FragmentDestroyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull EditText etCode, @NonNull TextView tvPhone,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestroyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestroyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so layout params from parent apply; the view is added only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_destroy_phone, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestroyPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it names the first absent child.
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ids mix underscore style (et_code, tv_phone) and camel case (btnSubmit, tvVerifyCode);
      // the fields use camel case throughout.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVerifyCode;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs a LinearLayout root.
      return new FragmentDestroyPhoneBinding((LinearLayout) rootView, btnSubmit, etCode, tvPhone,
          tvVerifyCode);
    }
    // Example: if only tvVerifyCode is absent, the first three lookups pass and the message names
    // tvVerifyCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
