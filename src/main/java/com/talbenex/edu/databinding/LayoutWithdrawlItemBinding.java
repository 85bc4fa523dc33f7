/*
 * Binds the five TextViews of layout_withdrawl_item, namely tvBankName, tvIdNum, tvKhh, tvMonery
 * and tvTime, under a LinearLayout root. inflate creates the tree without attaching, adds it to
 * parent when asked, and hands it to bind. bind resolves each id in order and throws naming the
 * first one absent, so a returned binding has no null field.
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

public final class LayoutWithdrawlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvKhh;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvTime;

  private LayoutWithdrawlItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBankName,
      @NonNull TextView tvIdNum, @NonNull TextView tvKhh, @NonNull TextView tvMonery,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBankName = tvBankName;
    this.tvIdNum = tvIdNum;
    this.tvKhh = tvKhh;
    this.tvMonery = tvMonery;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so bind gets this layout's root rather than the parent; parent only
    // affects LayoutParams.
    View root = inflater.inflate(R.layout.layout_withdrawl_item, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawlItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports when several views are
      // missing: the earliest one in this list.
      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = rootView.findViewById(id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tvKhh;
      TextView tvKhh = rootView.findViewById(id);
      if (tvKhh == null) {
        break missingId;
      }

      id = R.id.tvMonery;
      TextView tvMonery = rootView.findViewById(id);
      if (tvMonery == null) {
        break missingId;
      }

      // R.id.tvTime is the same constant the other item bindings use; findViewById searches only
      // this root and its children, so the shared id cannot match a view in another inflated
      // layout.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass; a non-LinearLayout root throws
      // ClassCastException.
      return new LayoutWithdrawlItemBinding((LinearLayout) rootView, tvBankName, tvIdNum, tvKhh,
          tvMonery, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
