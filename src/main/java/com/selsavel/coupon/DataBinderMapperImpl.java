/*
 * Maps the app's data-binding layouts to their binding classes in both directions. getDataBinder
 * turns a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against that layout's expected tag and builds the matching Impl; getLayoutId
 * goes back from a tag to an R.layout id. convertBrIdToString names BR variable ids, and
 * collectDependencies hands over the adapters library's mapper so its layouts resolve too. The
 * tables are static and filled once, in static initializers.
 */
package com.selsavel.coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsavel.coupon.databinding.ActivityLoginBindingImpl;
import com.selsavel.coupon.databinding.FragmentAboutUsBindingImpl;
import com.selsavel.coupon.databinding.FragmentAdSettingDialogBindingImpl;
import com.selsavel.coupon.databinding.FragmentAgreementDialogBindingImpl;
import com.selsavel.coupon.databinding.FragmentFeedbackBindingImpl;
import com.selsavel.coupon.databinding.FragmentGoodsDetailBindingImpl;
import com.selsavel.coupon.databinding.FragmentMineBindingImpl;
import com.selsavel.coupon.databinding.FragmentPayOrderBindingImpl;
import com.selsavel.coupon.databinding.FragmentSafetyBindingImpl;
import com.selsavel.coupon.databinding.FragmentScanBindingImpl;
import com.selsavel.coupon.databinding.FragmentSettingHomeBindingImpl;
import com.selsavel.coupon.databinding.FragmentTaskHomeBindingImpl;
import com.selsavel.coupon.databinding.FragmentWithdrawAuditDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Creates the binding of each data-binding layout of the app. The root of such a layout carries
 * the tag "layout/<name>_0", which is checked before the Impl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout that is not one of these.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_FRAGMENTABOUTUS = 2;

  private static final int LAYOUT_FRAGMENTADSETTINGDIALOG = 3;

  private static final int LAYOUT_FRAGMENTAGREEMENTDIALOG = 4;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 5;

  private static final int LAYOUT_FRAGMENTGOODSDETAIL = 6;

  private static final int LAYOUT_FRAGMENTMINE = 7;

  private static final int LAYOUT_FRAGMENTPAYORDER = 8;

  private static final int LAYOUT_FRAGMENTSAFETY = 9;

  private static final int LAYOUT_FRAGMENTSCAN = 10;

  private static final int LAYOUT_FRAGMENTSETTINGHOME = 11;

  private static final int LAYOUT_FRAGMENTTASKHOME = 12;

  private static final int LAYOUT_FRAGMENTWITHDRAWAUDITDIALOG = 13;

  // R.layout values are not compile-time constants, so they are looked up here first.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are resource ids, values the local constants; e.g. R.layout.activity_login maps to 1
    // and selects the first case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_setting_dialog, LAYOUT_FRAGMENTADSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement_dialog, LAYOUT_FRAGMENTAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_detail, LAYOUT_FRAGMENTGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_order, LAYOUT_FRAGMENTPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety, LAYOUT_FRAGMENTSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_home, LAYOUT_FRAGMENTSETTINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_home, LAYOUT_FRAGMENTTASKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_audit_dialog, LAYOUT_FRAGMENTWITHDRAWAUDITDIALOG);
  }

  /**
   * Called with the root of an inflated layout and its layout id; returns the binding, null when
   * the id is not in the table, or throws when the root's tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local constant with its tag and Impl; adding a layout takes a
      // constant, an entry in both lookup tables and a case here, kept in step.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYLOGIN: {
          // The tag is the layout name wrapped as "layout/<name>_0"; any other tag under this id
          // throws IllegalArgumentException naming the tag received.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADSETTINGDIALOG: {
          if ("layout/fragment_ad_setting_dialog_0".equals(tag)) {
            return new FragmentAdSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_setting_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAGREEMENTDIALOG: {
          if ("layout/fragment_agreement_dialog_0".equals(tag)) {
            return new FragmentAgreementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTGOODSDETAIL: {
          if ("layout/fragment_goods_detail_0".equals(tag)) {
            return new FragmentGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPAYORDER: {
          if ("layout/fragment_pay_order_0".equals(tag)) {
            return new FragmentPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_order is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSAFETY: {
          if ("layout/fragment_safety_0".equals(tag)) {
            return new FragmentSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSETTINGHOME: {
          if ("layout/fragment_setting_home_0".equals(tag)) {
            return new FragmentSettingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTASKHOME: {
          if ("layout/fragment_task_home_0".equals(tag)) {
            return new FragmentTaskHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWITHDRAWAUDITDIALOG: {
          if ("layout/fragment_withdraw_audit_dialog_0".equals(tag)) {
            return new FragmentWithdrawAuditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_audit_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, a value no layout resource id takes.
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0; e.g. "layout/fragment_mine_0" gives R.layout.fragment_mine.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 2 give null; e.g.
    // BR.viewModel, 2, gives "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new mapper object is built on each call; capacity 1 fits the single dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class loads only when first used, so this table is filled on the first
   * convertBrIdToString call rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag; each tag here must equal the one
   * getDataBinder checks for the same layout, or a layout found by its tag fails that check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_ad_setting_dialog_0", R.layout.fragment_ad_setting_dialog);
      sKeys.put("layout/fragment_agreement_dialog_0", R.layout.fragment_agreement_dialog);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_goods_detail_0", R.layout.fragment_goods_detail);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_pay_order_0", R.layout.fragment_pay_order);
      sKeys.put("layout/fragment_safety_0", R.layout.fragment_safety);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_setting_home_0", R.layout.fragment_setting_home);
      sKeys.put("layout/fragment_task_home_0", R.layout.fragment_task_home);
      sKeys.put("layout/fragment_withdraw_audit_dialog_0", R.layout.fragment_withdraw_audit_dialog);
    }
  }
}
