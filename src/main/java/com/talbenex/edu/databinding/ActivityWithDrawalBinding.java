/*
 * Holds typed references to the views of R.layout.activity_with_drawal under a LinearLayout root:
 * six EditText fields and eight TextViews. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up all fourteen ids in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. Only when every lookup has returned a view does the
 * private constructor run, so each final field of a returned binding is non-null and stays tied to
 * the same view.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class ActivityWithDrawalBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field refers to the view itself; read its text at the moment it is needed rather
   * than copying it here.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvTishis;

  /**
   * Private; bind calls it only after all fourteen lookups have succeeded.
   */
  private ActivityWithDrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankName,
      @NonNull EditText etBankNumber, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull EditText etPhone, @NonNull TextView tvSubmit,
      @NonNull TextView tvText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull TextView tvTishis) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.tvSubmit = tvSubmit;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvTishis = tvTishis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies LayoutParams while attachToRoot stays false, so the inflated root,
    // not the parent, is bound.
    View root = inflater.inflate(R.layout.activity_with_drawal, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six EditText ids first, then tv_submit, tvText, tvText1 to tvText5 and tv_tishis.
   * This order decides which id the error names when several are absent.
   */
  @NonNull
  public static ActivityWithDrawalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break leaves this block and goes straight to the throw; the return is reached only if
    // none of the null checks triggers.
    missingId: {
      id = R.id.et_bank_name;
      EditText etBankName = rootView.findViewById(R.id.et_bank_name);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = rootView.findViewById(R.id.et_bank_number);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(R.id.et_id_card);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(R.id.et_number);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The ids tvText and tvText1 through tvText5 are camelCase in the layout itself, so each
      // field name matches its id.
      id = R.id.tvText;
      TextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(R.id.tvText1);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(R.id.tvText2);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(R.id.tvText3);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = rootView.findViewById(R.id.tvText4);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = rootView.findViewById(R.id.tvText5);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_tishis;
      TextView tvTishis = rootView.findViewById(R.id.tv_tishis);
      if (tvTishis == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all lookups
      // have already passed.
      return new ActivityWithDrawalBinding((LinearLayout) rootView, etBankName, etBankNumber,
          etIdCard, etName, etNumber, etPhone, tvSubmit, tvText, tvText1, tvText2, tvText3, tvText4,
          tvText5, tvTishis);
    }
    // Example: if et_phone and tv_submit are both absent, the break at et_phone fires first, so id
    // still holds R.id.et_phone and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
