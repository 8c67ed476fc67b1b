/*
 * Binds fragment_invite_dialog, a FrameLayout root, and exposes six of its views: two
 * ShapeTextView buttons, a plain View, a TextView, an ImageView and a LinearLayout. inflate builds
 * the view tree and hands the root to bind, which resolves the six ids one after another. The
 * binding is only created when every lookup succeeds; otherwise bind throws a NullPointerException
 * carrying the resource name of the first id not found.
 */
package com.selsavel.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.coupon.R;

/**
 * Holds the invite card (shareGroup, with the code and its QR image), its save and share
 * buttons and the dimmed background that closes the dialog.
 */
public final class FragmentInviteDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final ShapeTextView btnShare;

  @NonNull
  public final View dialogBackgroundView;

  @NonNull
  public final TextView shareAppQr;

  @NonNull
  public final ImageView shareAppQrImage;

  @NonNull
  public final LinearLayout shareGroup;

  private FragmentInviteDialogBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnSave,
      @NonNull ShapeTextView btnShare, @NonNull View dialogBackgroundView,
      @NonNull TextView shareAppQr, @NonNull ImageView shareAppQrImage,
      @NonNull LinearLayout shareGroup) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.dialogBackgroundView = dialogBackgroundView;
    this.shareAppQr = shareAppQr;
    this.shareAppQrImage = shareAppQrImage;
    this.shareGroup = shareGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which bind requires; parent
    // only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a break leaves this block it still holds the id
    // that failed; if btnShare is missing, the message names btnShare and the later four ids are
    // not searched.
    missingId: {
      id = R.id.btnSave;
      ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ShapeTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id satisfies the binding.
      id = R.id.dialogBackgroundView;
      View dialogBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundView == null) {
        break missingId;
      }

      // The resource ids keep their underscores (shareApp_qr, shareApp_qrImage) while the fields
      // are shareAppQr and shareAppQrImage, so searching the layout for the field names won't find
      // these ids.
      id = R.id.shareApp_qr;
      TextView shareAppQr = ViewBindings.findChildViewById(rootView, id);
      if (shareAppQr == null) {
        break missingId;
      }

      id = R.id.shareApp_qrImage;
      ImageView shareAppQrImage = ViewBindings.findChildViewById(rootView, id);
      if (shareAppQrImage == null) {
        break missingId;
      }

      id = R.id.shareGroup;
      LinearLayout shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentInviteDialogBinding((FrameLayout) rootView, btnSave, btnShare,
          dialogBackgroundView, shareAppQr, shareAppQrImage, shareGroup);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
