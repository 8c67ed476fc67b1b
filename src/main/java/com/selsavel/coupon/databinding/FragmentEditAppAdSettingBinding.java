/*
 * Wraps the fragment_edit_app_ad_setting layout. inflate turns the layout into views and passes
 * the root to bind, which looks up seven child views by ID and keeps them, with the root
 * LinearLayout, as final fields. Callers read the fields directly and use getRoot as the view to
 * show. bind fails fast: the first required view it cannot find ends the lookup with a
 * NullPointerException naming that view, so a partly filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

public final class FragmentEditAppAdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddAd;

  @NonNull
  public final TextView btnAddAdHead;

  @NonNull
  public final EditText editTextNum;

  @NonNull
  public final EditText editTextUid;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentEditAppAdSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddAd,
      @NonNull TextView btnAddAdHead, @NonNull EditText editTextNum, @NonNull EditText editTextUid,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnAddAd = btnAddAd;
    this.btnAddAdHead = btnAddAdHead;
    this.editTextNum = editTextNum;
    this.editTextUid = editTextUid;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAppAdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAppAdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies layout params, and the inflater
    // returns the layout's own root rather than the parent, which is the view bind has to search
    // from.
    View root = inflater.inflate(R.layout.fragment_edit_app_ad_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAppAdSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On a break, id still holds the ID of the
    // missing view, so the code after the block can name it.
    missingId: {
      id = R.id.btnAddAd;
      TextView btnAddAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAd == null) {
        break missingId;
      }

      id = R.id.btnAddAdHead;
      TextView btnAddAdHead = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAdHead == null) {
        break missingId;
      }

      id = R.id.editTextNum;
      EditText editTextNum = ViewBindings.findChildViewById(rootView, id);
      if (editTextNum == null) {
        break missingId;
      }

      id = R.id.editTextUid;
      EditText editTextUid = ViewBindings.findChildViewById(rootView, id);
      if (editTextUid == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentEditAppAdSettingBinding((LinearLayout) rootView, btnAddAd, btnAddAdHead,
          editTextNum, editTextUid, recyclerView1, recyclerView2, titleView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing titleView is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
