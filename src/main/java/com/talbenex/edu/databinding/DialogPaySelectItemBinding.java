/*
 * Turns the dialog_pay_select_item layout into one object whose typed fields point at its views,
 * so callers make no lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up btn_wx, btn_zfb and tv_title in that order. It either returns a
 * binding that holds all three or throws for the first one it cannot find. The fields are final,
 * so a binding keeps the same views for its whole life.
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

/**
 * Instances come only from bind, because the constructor is private, so each non-null field has
 * already passed a lookup check.
 */
public final class DialogPaySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final LinearLayout btnZfb;

  @NonNull
  public final TextView tvTitle;

  private DialogPaySelectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnWx,
      @NonNull LinearLayout btnZfb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build LayoutParams, so the
    // root's layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, and bind
    // needs that root; the parent still supplies LayoutParams. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pay_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySelectItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // Any failed lookup leaves this labeled block through break, with id still holding the ID that
    // was just tried.
    missingId: {
      id = R.id.btn_wx;
      LinearLayout btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.btn_zfb;
      LinearLayout btnZfb = rootView.findViewById(id);
      if (btnZfb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even when all three children were found.
      return new DialogPaySelectItemBinding((LinearLayout) rootView, btnWx, btnZfb, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
