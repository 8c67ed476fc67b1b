/*
 * Gives typed access to the fragment_vip_home layout: a RelativeLayout root holding a submit
 * button, avatar image, two RecyclerViews, a SmartRefreshLayout, a TitleView and two TextViews.
 * inflate builds the view tree and always hands the root to bind. bind looks up the eight ids one
 * after another and builds the binding only when all eight exist. It stops at the first missing id
 * and throws a NullPointerException carrying that id's resource name, so later ids are never
 * checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVipHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RecyclerView recyclerViewVipEquity;

  @NonNull
  public final RecyclerView recyclerViewVipPay;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  private FragmentVipHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivUserAvatar,
      @NonNull RecyclerView recyclerViewVipEquity, @NonNull RecyclerView recyclerViewVipPay,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleView titleView,
      @NonNull TextView tvUserName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerViewVipEquity = recyclerViewVipEquity;
    this.recyclerViewVipPay = recyclerViewVipPay;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout root; addView then attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // The order of lookups fixes which id is reported when several are absent: btnSubmit is
      // checked first, tvVipTime last.
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerViewVipEquity;
      // The two RecyclerViews are separate ids resolved independently; finding one says nothing
      // about the other.
      RecyclerView recyclerViewVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipEquity == null) {
        break missingId;
      }

      id = R.id.recyclerViewVipPay;
      RecyclerView recyclerViewVipPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVipPay == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh layout is resolved by id like any other child, and the binding does not depend
      // on where it sits among the other views.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Each field receives the view found for its id, in the constructor's parameter order; the
      // root must be a RelativeLayout or the cast throws.
      return new FragmentVipHomeBinding((RelativeLayout) rootView, btnSubmit, ivUserAvatar,
          recyclerViewVipEquity, recyclerViewVipPay, smartRefreshLayout, titleView, tvUserName,
          tvVipTime);
    }
    // Reached only through a break, so id holds the failed lookup. If the first six views are
    // found but tvUserName is missing, tvVipTime is skipped and the message names tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
