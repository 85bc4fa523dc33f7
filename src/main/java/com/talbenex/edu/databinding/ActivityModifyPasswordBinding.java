/*
 * Binds the activity_modify_password layout and exposes seven of its child views as typed final
 * fields: three ClearEditText fields, three ImageView fields and one ZoomTextView. The inflate
 * overloads create the tree and pass its root to bind, and bind fetches each child by ID in a
 * fixed order. A binding is returned only if every lookup succeeds; otherwise bind throws, naming
 * the first missing ID. The root and all fields are final, so a binding keeps the same views for
 * its whole life.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ClearEditText;
import com.talbenex.edu.view.ZoomTextView;

public final class ActivityModifyPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so another root class
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etConfirmPas;

  @NonNull
  public final ClearEditText etConfirmPassword;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivPwd1;

  @NonNull
  public final ZoomTextView tvUpdatePwd;

  /**
   * Private, so bind is the sole path to an instance and all seven views are non-null by the time
   * it runs.
   */
  private ActivityModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etConfirmPas, @NonNull ClearEditText etConfirmPassword,
      @NonNull ClearEditText etPassword, @NonNull ImageView ivPhone, @NonNull ImageView ivPwd,
      @NonNull ImageView ivPwd1, @NonNull ZoomTextView tvUpdatePwd) {
    this.rootView = rootView;
    this.etConfirmPas = etConfirmPas;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.ivPwd1 = ivPwd1;
    this.tvUpdatePwd = tvUpdatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only supplies layout params, and
    // the addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if only iv_pwd1 is
    // absent, six lookups succeed, id is left at R.id.iv_pwd1, and the break sends control to the
    // throw with that ID.
    missingId: {
      id = R.id.et_confirmPas;
      ClearEditText etConfirmPas = rootView.findViewById(id);
      if (etConfirmPas == null) {
        break missingId;
      }

      id = R.id.et_confirmPassword;
      ClearEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      ClearEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd1;
      ImageView ivPwd1 = rootView.findViewById(id);
      if (ivPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_updatePwd;
      ZoomTextView tvUpdatePwd = rootView.findViewById(id);
      if (tvUpdatePwd == null) {
        break missingId;
      }

      return new ActivityModifyPasswordBinding((LinearLayout) rootView, etConfirmPas,
          etConfirmPassword, etPassword, ivPhone, ivPwd, ivPwd1, tvUpdatePwd);
    }
    // Turns the ID that broke the block into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
