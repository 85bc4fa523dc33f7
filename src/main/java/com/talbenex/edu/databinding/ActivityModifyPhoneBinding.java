/*
 * Binds the activity_modify_phone layout and exposes ten of its child views as typed final fields,
 * including a TimingButton, two EditText fields, a ClearEditText and three layout containers. Both
 * inflate overloads end in bind, which looks up each child by ID in a fixed order. Each lookup
 * result is assigned to a variable of the declared class, so the view under each ID must also be
 * of that class. bind returns a complete binding or throws, naming the first missing ID.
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
import com.talbenex.edu.view.ClearEditText;
import com.talbenex.edu.view.TimingButton;
import com.talbenex.edu.view.ZoomTextView;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a different root class fails with a
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimingButton btnCodeYzm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llphone;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final ZoomTextView tvModify;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as a plain View, so a view of any class under view_line is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned views.
   */
  private ActivityModifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TimingButton btnCodeYzm, @NonNull EditText etCode, @NonNull ClearEditText etPhone,
      @NonNull EditText etText, @NonNull LinearLayout llCode, @NonNull LinearLayout llphone,
      @NonNull RelativeLayout rlPhone, @NonNull ZoomTextView tvModify, @NonNull TextView tvSubmit,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCodeYzm = btnCodeYzm;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etText = etText;
    this.llCode = llCode;
    this.llphone = llphone;
    this.rlPhone = rlPhone;
    this.tvModify = tvModify;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes the root's layout params, and
    // attachment is left to the addView below.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and throws a NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a null result breaks out still holding the failing ID. A
    // view that is found under an ID but is of another class fails with a ClassCastException at
    // the assignment instead, because findViewById's generic return is cast to the variable's
    // type.
    missingId: {
      id = R.id.btn_code_yzm;
      TimingButton btnCodeYzm = rootView.findViewById(id);
      if (btnCodeYzm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llphone;
      LinearLayout llphone = rootView.findViewById(id);
      if (llphone == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      ZoomTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Last lookup: if only view_line is absent, the nine earlier views are found and discarded,
      // and the exception names view_line.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityModifyPhoneBinding((LinearLayout) rootView, btnCodeYzm, etCode, etPhone,
          etText, llCode, llphone, rlPhone, tvModify, tvSubmit, viewLine);
    }
    // Converts the numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
