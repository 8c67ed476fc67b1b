/*
 * Binds the views of the layout_fast_login layout to typed fields, so callers reach its button,
 * icon, three LinearLayout containers and three text views without looking them up. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id and calls the
 * private constructor only once all eight are found. The fields are final and set once, so a
 * binding always refers to the tree it was made from. A missing child ends in a
 * NullPointerException naming its id, never in a half-filled binding.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;

public final class LayoutFastLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView loginCheckIv;

  @NonNull
  public final LinearLayout loginCode;

  @NonNull
  public final LinearLayout loginWeChat;

  @NonNull
  public final LinearLayout loginZfb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneType;

  private LayoutFastLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ImageView loginCheckIv, @NonNull LinearLayout loginCode,
      @NonNull LinearLayout loginWeChat, @NonNull LinearLayout loginZfb,
      @NonNull TextView tvAgreement, @NonNull TextView tvPhone, @NonNull TextView tvPhoneType) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.loginCheckIv = loginCheckIv;
    this.loginCode = loginCode;
    this.loginWeChat = loginWeChat;
    this.loginZfb = loginZfb;
    this.tvAgreement = tvAgreement;
    this.tvPhone = tvPhone;
    this.tvPhoneType = tvPhoneType;
  }

  /**
   * Returns the top LinearLayout of the bound layout, which is the view callers place in their own
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastLoginBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves its id in "id" for the error message.
    int id;
    // Each lookup sets id first, so any break lands at the throw with the id that failed. For
    // example, if bt_login is found but login_check_iv is not, the message names login_check_iv
    // and the later lookups never run.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.login_check_iv;
      ImageView loginCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckIv == null) {
        break missingId;
      }

      id = R.id.loginCode;
      LinearLayout loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.loginWeChat;
      LinearLayout loginWeChat = ViewBindings.findChildViewById(rootView, id);
      if (loginWeChat == null) {
        break missingId;
      }

      id = R.id.loginZfb;
      LinearLayout loginZfb = ViewBindings.findChildViewById(rootView, id);
      if (loginZfb == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, matching the return type of
      // getRoot.
      return new LayoutFastLoginBinding((LinearLayout) rootView, btLogin, loginCheckIv, loginCode,
          loginWeChat, loginZfb, tvAgreement, tvPhone, tvPhoneType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
