/*
 * Gives typed access to the coin_home_header layout: its LinearLayout root and two TextViews. Both
 * inflate overloads end in bind, and a view that is already inflated can go straight to bind. bind
 * looks up each required child by ID and throws a NullPointerException naming the first one it
 * can't find.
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

public final class CoinHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineCoin;

  @NonNull
  public final TextView tvTodayCoin;

  private CoinHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView mineCoin,
      @NonNull TextView tvTodayCoin) {
    this.rootView = rootView;
    this.mineCoin = mineCoin;
    this.tvTodayCoin = tvTodayCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. Attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coin_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check. Breaking out of this labeled block
    // therefore leaves id on the view that was missing, and the code after the block turns it into
    // a resource name for the message.
    missingId: {
      id = R.id.mine_coin;
      TextView mineCoin = ViewBindings.findChildViewById(rootView, id);
      if (mineCoin == null) {
        break missingId;
      }

      id = R.id.tvTodayCoin;
      TextView tvTodayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCoin == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root. Passing any other view
      // type fails here with a ClassCastException.
      return new CoinHomeHeaderBinding((LinearLayout) rootView, mineCoin, tvTodayCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
