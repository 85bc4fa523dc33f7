/*
 * Binds the item_option_money layout: a LinearLayout root with four TextViews, whose ids and field
 * names match those in ItemMoneyBinding but come from a different layout resource. inflate builds
 * the tree and calls bind. bind returns a binding only if all four ids resolve, and otherwise
 * throws naming the first missing one.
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

public final class ItemOptionMoneyBinding implements ViewBinding {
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

  /**
   * Only stores references and checks nothing. The non-null guarantee comes from bind, its only
   * caller.
   */
  private ItemOptionMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney,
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
  public static ItemOptionMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. With a null parent, the layout attributes on
    // the root are not turned into params.
    View root = inflater.inflate(R.layout.item_option_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If tvMoney is absent, the block exits at once with id still set to tvMoney, so nothing
      // after it is searched.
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

      return new ItemOptionMoneyBinding((LinearLayout) rootView, tvMoney, tvTotal, tvTx, tvTxJl);
    }
    // The message names only the first absent view. Any later missing ids show up only after that
    // one is added to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
