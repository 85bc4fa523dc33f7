/*
 * Wraps the item_money layout, a LinearLayout root with four TextViews, in an object with one
 * final field per view. The inflate overloads build the tree and hand it to bind. bind resolves
 * the TextViews in field order and either returns a complete binding or throws, naming the first
 * id it could not find.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class ItemMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final TextView tvTxJl;

  private ItemMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvTotal, @NonNull TextView tvTx, @NonNull TextView tvTxJl) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTotal = tvTotal;
    this.tvTx = tvTx;
    this.tvTxJl = tvTxJl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the layout's own. Passing true to inflate would
      // make it return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTx;
      TextView tvTx = rootView.findViewById(id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.tvTxJl;
      TextView tvTxJl = rootView.findViewById(id);
      if (tvTxJl == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new ItemMoneyBinding((LinearLayout) rootView, tvMoney, tvTotal, tvTx, tvTxJl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
