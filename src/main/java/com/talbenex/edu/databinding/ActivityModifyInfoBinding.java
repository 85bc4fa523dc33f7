/*
 * Binds the activity_modify_info layout and exposes eight of its child views as typed final
 * fields. Both inflate overloads end in bind, which looks up each child by ID in a fixed order and
 * constructs the binding only when all eight are present. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID, so a caller never receives a partly filled
 * binding.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomTextView;

public final class ActivityModifyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a layout with another root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlSelct;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZoomTextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvW;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlSelct, @NonNull TextView tvM,
      @NonNull TextView tvName, @NonNull ZoomTextView tvSubmit, @NonNull TextView tvText,
      @NonNull TextView tvW) {
    this.rootView = rootView;
    this.etText = etText;
    this.rlEdit = rlEdit;
    this.rlSelct = rlSelct;
    this.tvM = tvM;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvW = tvW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, when given, only supplies layout params.
    // Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break carries the failing ID out. For
    // example, with tv_m absent, et_text, rl_edit and rl_selct are found, id stays at R.id.tv_m,
    // and control jumps past the constructor to the throw.
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_selct;
      RelativeLayout rlSelct = rootView.findViewById(id);
      if (rlSelct == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ZoomTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = rootView.findViewById(id);
      if (tvW == null) {
        break missingId;
      }

      return new ActivityModifyInfoBinding((LinearLayout) rootView, etText, rlEdit, rlSelct, tvM,
          tvName, tvSubmit, tvText, tvW);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
