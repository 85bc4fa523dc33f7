/*
 * Binds inc_white_nav_bar, a toolbar rooted in a RelativeLayout with a left image, a right image,
 * a title, a finish text, a nested RelativeLayout and a plain View. bind resolves these six
 * children by id in order and throws on the first one missing. rlAll needs no lookup because it is
 * the root view itself, so rlAll and getRoot() are the same object.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class IncWhiteNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageView navBtnRight;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvFinish;

  /**
   * Typed as a plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View view01;

  private IncWhiteNavBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnLeft,
      @NonNull RelativeLayout layoutToolbar, @NonNull ImageView navBtnRight,
      @NonNull TextView navTitle, @NonNull RelativeLayout rlAll, @NonNull TextView tvFinish,
      @NonNull View view01) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.layoutToolbar = layoutToolbar;
    this.navBtnRight = navBtnRight;
    this.navTitle = navTitle;
    this.rlAll = rlAll;
    this.tvFinish = tvFinish;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncWhiteNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncWhiteNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout attributes against it without attaching. A true
    // flag requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.inc_white_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncWhiteNavBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_left;
      ImageView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      // layout_toolbar is a separate RelativeLayout found under the root, distinct from rlAll,
      // which is the root.
      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.nav_btn_right;
      ImageView navBtnRight = rootView.findViewById(id);
      if (navBtnRight == null) {
        break missingId;
      }

      id = R.id.nav_title;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      // The root itself is the rlAll element, so it is cast rather than searched for and id is
      // left unchanged. A root that is not a RelativeLayout throws ClassCastException here, before
      // tv_finish is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // view_01 is the last lookup. If it alone is absent, the other five are found and discarded
      // before the exception names view_01.
      id = R.id.view_01;
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      return new IncWhiteNavBarBinding((RelativeLayout) rootView, btnLeft, layoutToolbar,
          navBtnRight, navTitle, rlAll, tvFinish, view01);
    }
    // The numeric id becomes its package:type/entry name, so the message identifies the missing
    // view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
