/*
 * Gives typed access to the five TextViews of the item_money_list layout and to its LinearLayout
 * root. bind is the only place views are resolved: both inflate overloads end there, and the
 * constructor only stores what bind found. Lookups stop at the first absent view, so a layout
 * missing several ids reports only the earliest one in bind's order.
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

public final class ItemMoneyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five TextView fields are non-null once an instance exists, because bind constructs one
   * only after every lookup succeeds.
   */
  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView tvTime;

  private ItemMoneyListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName,
      @NonNull TextView tvJl, @NonNull TextView tvName, @NonNull TextView tvTc,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvJl = tvJl;
    this.tvName = tvName;
    this.tvTc = tvTc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; the caller's flag is applied by
    // the addView call below.
    View root = inflater.inflate(R.layout.item_money_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If tvJl and tvTime are both missing,
      // the break happens at tvJl, and that is the name used.
      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvJl;
      TextView tvJl = rootView.findViewById(id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTc;
      TextView tvTc = rootView.findViewById(id);
      if (tvTc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMoneyListBinding((LinearLayout) rootView, tvCourseName, tvJl, tvName, tvTc,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
