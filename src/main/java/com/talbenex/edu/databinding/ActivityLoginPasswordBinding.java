/*
 * Wraps the activity_login_password layout so callers reach its nine child views through typed
 * final fields instead of looking each one up themselves. Callers either use an inflate overload,
 * which inflates the layout and passes the new root to bind, or call bind on a view tree they
 * already have. bind resolves every child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. Once built, the root and every field keep the
 * same views for the object's lifetime.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ClearEditText;
import com.talbenex.edu.view.ZoomLinearLayoutView;
import com.talbenex.edu.view.ZoomTextView;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever root it is given to LinearLayout, so a layout whose
   * root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ClearEditText etPassWord;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZoomLinearLayoutView llWxLogin;

  @NonNull
  public final ZoomTextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvZc;

  /**
   * Private, so bind is the only way to build an instance, and an instance exists only after every
   * one of the nine lookups has returned a view.
   */
  private ActivityLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ClearEditText etPassWord, @NonNull ClearEditText etPhone, @NonNull ImageView ivBack,
      @NonNull ZoomLinearLayoutView llWxLogin, @NonNull ZoomTextView tvLogin,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvXy, @NonNull TextView tvZc) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etPassWord = etPassWord;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llWxLogin = llWxLogin;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvXy = tvXy;
    this.tvZc = tvZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and no attachment, exactly as inflate(inflater, null, false)
    // does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root itself; a non-null parent is still
    // passed so the inflater can give the root layout params suited to that parent. Attachment,
    // when asked for, happens through the addView below.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException, so
      // true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and a null result breaks out of this block
    // with id still holding that ID. For example, if et_phone is absent, checkBox and etPassWord
    // are found, id is left at R.id.et_phone, and the break skips the constructor and lands on the
    // throw below.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_passWord;
      ClearEditText etPassWord = rootView.findViewById(id);
      if (etPassWord == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llWxLogin;
      ZoomLinearLayoutView llWxLogin = rootView.findViewById(id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ZoomTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phoneLogin;
      TextView tvPhoneLogin = rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tvZc;
      TextView tvZc = rootView.findViewById(id);
      if (tvZc == null) {
        break missingId;
      }

      return new ActivityLoginPasswordBinding((LinearLayout) rootView, checkBox, etPassWord,
          etPhone, ivBack, llWxLogin, tvLogin, tvPhoneLogin, tvXy, tvZc);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
