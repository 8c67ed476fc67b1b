/*
 * Binds fragment_update_ali_pay: a LinearLayout root with two EditTexts, a ShapeTextView save
 * button and a TitleView. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves the four ids in order (account field, name field, save button, title) and constructs
 * the binding only when every lookup succeeds. On the first miss it stops and throws a
 * NullPointerException with that view's resource name.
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
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.coupon.R;

public final class FragmentUpdateAliPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ShapeTextView saveBtn;

  @NonNull
  public final TitleView titleView;

  private FragmentUpdateAliPayBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextAccount, @NonNull EditText editTextName,
      @NonNull ShapeTextView saveBtn, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editTextAccount = editTextAccount;
    this.editTextName = editTextName;
    this.saveBtn = saveBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent only for layout params, then addView when asked, returns the layout root
    // rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_update_ali_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAliPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.editTextAccount;
      // Each found view must also match its declared type, because the generic lookup's result is
      // assigned without a visible check.
      EditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ShapeTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new FragmentUpdateAliPayBinding((LinearLayout) rootView, editTextAccount, editTextName,
          saveBtn, titleView);
    }
    // Only a break reaches here, so id names the failed lookup. If both text fields exist but
    // saveBtn does not, titleView is never searched and the message names saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
