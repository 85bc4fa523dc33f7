/*
 * Wraps the layout_a_key_login layout, whose root must be a LinearLayout, and exposes two required
 * children: a LinearLayout and a ZoomLinearLayoutView. inflate builds the tree, and bind looks
 * both children up in order, throwing for the first one missing.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomLinearLayoutView;

public final class LayoutAKeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final ZoomLinearLayoutView tvLogin;

  /**
   * Only bind constructs this, once both children have been found.
   */
  private LayoutAKeyLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWxLogin,
      @NonNull ZoomLinearLayoutView tvLogin) {
    this.rootView = rootView;
    this.llWxLogin = llWxLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The returned view stays the layout root because
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_a_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAKeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // If ll_wx_login is absent, tv_login is never searched and the message names ll_wx_login. If
    // only tv_login is absent, id holds R.id.tv_login at the break.
    missingId: {
      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = rootView.findViewById(id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ZoomLinearLayoutView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LayoutAKeyLoginBinding((LinearLayout) rootView, llWxLogin, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
