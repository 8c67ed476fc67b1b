/*
 * View binding for fragment_withdraw_home. bind looks up fourteen child views by id under a
 * RelativeLayout root and passes them, with the root, to the private constructor, which stores
 * each in a final field. inflate inflates the layout without attaching it and then optionally adds
 * it to the parent, so bind always receives the layout root. A failed lookup stops binding with a
 * NullPointerException, so a binding object exists only when every view was found.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

public final class FragmentWithdrawHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canWithdrawPoint;

  @NonNull
  public final ImageView diamondHomeBg;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final LinearLayout pointTitleGroup;

  @NonNull
  public final TitleView titleView;

  /**
   * A separate view from titleView; both ids must be present in the layout.
   */
  @NonNull
  public final TitleView titleViews;

  @NonNull
  public final TextView todayPoint;

  @NonNull
  public final TextView tvAliPhone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeLinearLayout tvPhoneGroup;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final LinearLayout withdrawMoneyGroup;

  /**
   * Reached only through bind, which passes views it has already checked for null.
   */
  private FragmentWithdrawHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canWithdrawPoint, @NonNull ImageView diamondHomeBg,
      @NonNull EditText edittext, @NonNull ShapeTextView payBtn,
      @NonNull LinearLayout pointTitleGroup, @NonNull TitleView titleView,
      @NonNull TitleView titleViews, @NonNull TextView todayPoint, @NonNull TextView tvAliPhone,
      @NonNull TextView tvMoney, @NonNull ShapeLinearLayout tvPhoneGroup,
      @NonNull TextView tvPhoneLeft, @NonNull TextView tvWithdrawHint,
      @NonNull LinearLayout withdrawMoneyGroup) {
    this.rootView = rootView;
    this.canWithdrawPoint = canWithdrawPoint;
    this.diamondHomeBg = diamondHomeBg;
    this.edittext = edittext;
    this.payBtn = payBtn;
    this.pointTitleGroup = pointTitleGroup;
    this.titleView = titleView;
    this.titleViews = titleViews;
    this.todayPoint = todayPoint;
    this.tvAliPhone = tvAliPhone;
    this.tvMoney = tvMoney;
    this.tvPhoneGroup = tvPhoneGroup;
    this.tvPhoneLeft = tvPhoneLeft;
    this.tvWithdrawHint = tvWithdrawHint;
    this.withdrawMoneyGroup = withdrawMoneyGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root with no parent, which the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with true would return the
    // parent instead of the root that bind needs. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_withdraw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Lookups run in field order and id is reassigned before each one, so after a break it holds
    // the first missing id and later views are not searched.
    missingId: {
      id = R.id.canWithdrawPoint;
      // findChildViewById searches beneath rootView and returns null when no view matches.
      TextView canWithdrawPoint = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawPoint == null) {
        break missingId;
      }

      id = R.id.diamond_home_bg;
      ImageView diamondHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondHomeBg == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ShapeTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.point_title_group;
      LinearLayout pointTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleGroup == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViews;
      TitleView titleViews = ViewBindings.findChildViewById(rootView, id);
      if (titleViews == null) {
        break missingId;
      }

      id = R.id.todayPoint;
      TextView todayPoint = ViewBindings.findChildViewById(rootView, id);
      if (todayPoint == null) {
        break missingId;
      }

      id = R.id.tv_ali_phone;
      TextView tvAliPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPhone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone_group;
      ShapeLinearLayout tvPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGroup == null) {
        break missingId;
      }

      id = R.id.tv_phone_left;
      TextView tvPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLeft == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHint;
      TextView tvWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyGroup;
      LinearLayout withdrawMoneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyGroup == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException.
      return new FragmentWithdrawHomeBinding((RelativeLayout) rootView, canWithdrawPoint,
          diamondHomeBg, edittext, payBtn, pointTitleGroup, titleView, titleViews, todayPoint,
          tvAliPhone, tvMoney, tvPhoneGroup, tvPhoneLeft, tvWithdrawHint, withdrawMoneyGroup);
    }
    // getResourceName gives the full package:type/entry name, so a missing diamond_home_bg yields
    // a message ending in ":id/diamond_home_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
