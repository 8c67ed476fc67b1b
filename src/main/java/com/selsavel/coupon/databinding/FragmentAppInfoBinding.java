/*
 * View binding for the app info layout. It exposes twenty-two TextViews and one
 * SmartRefreshLayout, and the root is a LinearLayout. The TextViews fall into app_, month_ and
 * today_ groups plus editAppAdSetting and userAdSetting. inflate loads fragment_app_info and
 * passes its root to bind. bind looks up every child by id, one after another, and builds the
 * binding only when all of them are present; otherwise the first missing id is reported by
 * resource name in a NullPointerException. The binding only holds view references and puts nothing
 * into them; text and refresh handling are left to the code that uses it.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.coupon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app_-prefixed fields come from ids with underscores, such as app_earn, and are renamed to
   * camel case.
   */
  @NonNull
  public final TextView appEarn;

  @NonNull
  public final TextView appLastWithdraw;

  @NonNull
  public final TextView appMoney;

  @NonNull
  public final TextView appMonthWithdraw;

  @NonNull
  public final TextView appPoint;

  @NonNull
  public final TextView appTask;

  @NonNull
  public final TextView appTodayWithdraw;

  @NonNull
  public final TextView appWithdraw;

  /**
   * editAppAdSetting and userAdSetting keep their camel-case ids as written in the layout.
   */
  @NonNull
  public final TextView editAppAdSetting;

  @NonNull
  public final TextView monthActiveUser;

  @NonNull
  public final TextView monthEarn;

  @NonNull
  public final TextView monthMoney;

  @NonNull
  public final TextView monthPoint;

  @NonNull
  public final TextView monthTask;

  @NonNull
  public final TextView monthUserNumber;

  /**
   * The only child that is not a TextView, so it is typed as the refresh layout class from the
   * library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView todayActiveUser;

  @NonNull
  public final TextView todayEarn;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final TextView todayPoint;

  @NonNull
  public final TextView todayTask;

  @NonNull
  public final TextView todayUserNumber;

  @NonNull
  public final TextView userAdSetting;

  /**
   * All arguments after the root are TextViews except smartRefreshLayout, so swapping two of them
   * still compiles but binds the wrong views; the order must match the call in bind.
   */
  private FragmentAppInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView appEarn,
      @NonNull TextView appLastWithdraw, @NonNull TextView appMoney,
      @NonNull TextView appMonthWithdraw, @NonNull TextView appPoint, @NonNull TextView appTask,
      @NonNull TextView appTodayWithdraw, @NonNull TextView appWithdraw,
      @NonNull TextView editAppAdSetting, @NonNull TextView monthActiveUser,
      @NonNull TextView monthEarn, @NonNull TextView monthMoney, @NonNull TextView monthPoint,
      @NonNull TextView monthTask, @NonNull TextView monthUserNumber,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView todayActiveUser,
      @NonNull TextView todayEarn, @NonNull TextView todayMoney, @NonNull TextView todayPoint,
      @NonNull TextView todayTask, @NonNull TextView todayUserNumber,
      @NonNull TextView userAdSetting) {
    this.rootView = rootView;
    this.appEarn = appEarn;
    this.appLastWithdraw = appLastWithdraw;
    this.appMoney = appMoney;
    this.appMonthWithdraw = appMonthWithdraw;
    this.appPoint = appPoint;
    this.appTask = appTask;
    this.appTodayWithdraw = appTodayWithdraw;
    this.appWithdraw = appWithdraw;
    this.editAppAdSetting = editAppAdSetting;
    this.monthActiveUser = monthActiveUser;
    this.monthEarn = monthEarn;
    this.monthMoney = monthMoney;
    this.monthPoint = monthPoint;
    this.monthTask = monthTask;
    this.monthUserNumber = monthUserNumber;
    this.smartRefreshLayout = smartRefreshLayout;
    this.todayActiveUser = todayActiveUser;
    this.todayEarn = todayEarn;
    this.todayMoney = todayMoney;
    this.todayPoint = todayPoint;
    this.todayTask = todayTask;
    this.todayUserNumber = todayUserNumber;
    this.userAdSetting = userAdSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that layout params still come from parent; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before the search, so a break always leaves id on the first child that
    // is missing.
    missingId: {
      // The lookups follow the order of the constructor parameters: the app_ fields, then
      // editAppAdSetting, the month_ fields, smartRefreshLayout, the today_ fields and
      // userAdSetting.
      id = R.id.app_earn;
      TextView appEarn = ViewBindings.findChildViewById(rootView, id);
      if (appEarn == null) {
        break missingId;
      }

      id = R.id.app_last_withdraw;
      TextView appLastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appLastWithdraw == null) {
        break missingId;
      }

      id = R.id.app_money;
      TextView appMoney = ViewBindings.findChildViewById(rootView, id);
      if (appMoney == null) {
        break missingId;
      }

      id = R.id.app_month_withdraw;
      TextView appMonthWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appMonthWithdraw == null) {
        break missingId;
      }

      id = R.id.app_point;
      TextView appPoint = ViewBindings.findChildViewById(rootView, id);
      if (appPoint == null) {
        break missingId;
      }

      id = R.id.app_task;
      TextView appTask = ViewBindings.findChildViewById(rootView, id);
      if (appTask == null) {
        break missingId;
      }

      id = R.id.app_today_withdraw;
      TextView appTodayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appTodayWithdraw == null) {
        break missingId;
      }

      id = R.id.app_withdraw;
      TextView appWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appWithdraw == null) {
        break missingId;
      }

      id = R.id.editAppAdSetting;
      TextView editAppAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (editAppAdSetting == null) {
        break missingId;
      }

      id = R.id.month_active_user;
      TextView monthActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (monthActiveUser == null) {
        break missingId;
      }

      id = R.id.month_earn;
      TextView monthEarn = ViewBindings.findChildViewById(rootView, id);
      if (monthEarn == null) {
        break missingId;
      }

      id = R.id.month_money;
      TextView monthMoney = ViewBindings.findChildViewById(rootView, id);
      if (monthMoney == null) {
        break missingId;
      }

      id = R.id.month_point;
      TextView monthPoint = ViewBindings.findChildViewById(rootView, id);
      if (monthPoint == null) {
        break missingId;
      }

      id = R.id.month_task;
      TextView monthTask = ViewBindings.findChildViewById(rootView, id);
      if (monthTask == null) {
        break missingId;
      }

      id = R.id.month_user_number;
      TextView monthUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthUserNumber == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById is generic, so a view of another class under this id would fail with
      // ClassCastException at this assignment, not with the missing-view error.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.today_active_user;
      TextView todayActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (todayActiveUser == null) {
        break missingId;
      }

      id = R.id.today_earn;
      TextView todayEarn = ViewBindings.findChildViewById(rootView, id);
      if (todayEarn == null) {
        break missingId;
      }

      id = R.id.today_money;
      TextView todayMoney = ViewBindings.findChildViewById(rootView, id);
      if (todayMoney == null) {
        break missingId;
      }

      id = R.id.today_point;
      TextView todayPoint = ViewBindings.findChildViewById(rootView, id);
      if (todayPoint == null) {
        break missingId;
      }

      id = R.id.today_task;
      TextView todayTask = ViewBindings.findChildViewById(rootView, id);
      if (todayTask == null) {
        break missingId;
      }

      id = R.id.today_user_number;
      TextView todayUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (todayUserNumber == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-three children were found.
      id = R.id.userAdSetting;
      TextView userAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (userAdSetting == null) {
        break missingId;
      }

      // Casting rootView assumes it is the root of fragment_app_info, a LinearLayout.
      return new FragmentAppInfoBinding((LinearLayout) rootView, appEarn, appLastWithdraw, appMoney,
          appMonthWithdraw, appPoint, appTask, appTodayWithdraw, appWithdraw, editAppAdSetting,
          monthActiveUser, monthEarn, monthMoney, monthPoint, monthTask, monthUserNumber,
          smartRefreshLayout, todayActiveUser, todayEarn, todayMoney, todayPoint, todayTask,
          todayUserNumber, userAdSetting);
    }
    // Example: if month_earn is absent, the lookups through month_active_user succeed, id is left
    // on R.id.month_earn, and the message ends with a name such as package:id/month_earn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
