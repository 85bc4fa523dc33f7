/*
 * Holds references to the nine views of the item_exchange layout: its LinearLayout root and eight
 * TextViews. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each TextView by id and returns a new instance holding them with the root, or throws if any of
 * them is absent. Fields are final and are set only by the private constructor, so an instance
 * always refers to one inflated tree.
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

public final class ItemExchangeBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, so it is the same object the caller
   * passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDuihuanJilu;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqBg;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmbBg;

  @NonNull
  public final TextView tvXxk;

  @NonNull
  public final TextView tvXxkBg;

  private ItemExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDuihuanJilu,
      @NonNull TextView tvCoinNum, @NonNull TextView tvQq, @NonNull TextView tvQqBg,
      @NonNull TextView tvRmb, @NonNull TextView tvRmbBg, @NonNull TextView tvXxk,
      @NonNull TextView tvXxkBg) {
    this.rootView = rootView;
    this.btnDuihuanJilu = btnDuihuanJilu;
    this.tvCoinNum = tvCoinNum;
    this.tvQq = tvQq;
    this.tvQqBg = tvQqBg;
    this.tvRmb = tvRmb;
    this.tvRmbBg = tvRmbBg;
    this.tvXxk = tvXxk;
    this.tvXxkBg = tvXxkBg;
  }

  /**
   * Returns the LinearLayout type rather than a plain View, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-based layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate still uses parent to build matching layout params and
    // returns the layout's own root rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_duihuan_jilu;
      // findViewById also checks the root itself, then searches its descendants, and returns null
      // rather than throwing when the id is absent.
      TextView btnDuihuanJilu = rootView.findViewById(id);
      if (btnDuihuanJilu == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvQq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvQqBg;
      TextView tvQqBg = rootView.findViewById(id);
      if (tvQqBg == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvRmbBg;
      TextView tvRmbBg = rootView.findViewById(id);
      if (tvRmbBg == null) {
        break missingId;
      }

      id = R.id.tvXxk;
      TextView tvXxk = rootView.findViewById(id);
      if (tvXxk == null) {
        break missingId;
      }

      id = R.id.tvXxkBg;
      TextView tvXxkBg = rootView.findViewById(id);
      if (tvXxkBg == null) {
        break missingId;
      }

      return new ItemExchangeBinding((LinearLayout) rootView, btnDuihuanJilu, tvCoinNum, tvQq,
          tvQqBg, tvRmb, tvRmbBg, tvXxk, tvXxkBg);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // btn_duihuan_jilu is found but tv_coin_num is not, the chain stops there and tv_coin_num is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
