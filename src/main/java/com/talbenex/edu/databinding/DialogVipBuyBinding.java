/*
 * Binds the dialog_vip_buy layout: a FrameLayout root that holds a ZoomImageView close button, a
 * ZoomTextView pay button, two selectable LinearLayouts, the lldialog container, and TextViews for
 * price, tip and title. inflate creates the tree, adds it to a parent only when asked, and passes
 * the root to bind. bind resolves all eight IDs in order and returns an immutable binding only if
 * each is found. The first missing ID ends the process with a NullPointerException naming it.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomImageView;
import com.talbenex.edu.view.ZoomTextView;

public final class DialogVipBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnClose and btnPay are the custom ZoomImageView and ZoomTextView types, so the views with
   * these IDs in the layout must be of those classes or subclasses.
   */
  @NonNull
  public final ZoomImageView btnClose;

  @NonNull
  public final ZoomTextView btnPay;

  @NonNull
  public final LinearLayout btnSelectWx;

  @NonNull
  public final LinearLayout btnSelectZfb;

  @NonNull
  public final LinearLayout lldialog;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogVipBuyBinding(@NonNull FrameLayout rootView, @NonNull ZoomImageView btnClose,
      @NonNull ZoomTextView btnPay, @NonNull LinearLayout btnSelectWx,
      @NonNull LinearLayout btnSelectZfb, @NonNull LinearLayout lldialog,
      @NonNull TextView tvPrice, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.btnSelectWx = btnSelectWx;
    this.btnSelectZfb = btnSelectZfb;
    this.lldialog = lldialog;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so its layout_* attributes have no effect until it is given
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false returns the layout root rather than the parent, which bind
    // depends on. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBuyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block; the return inside it is reached only
    // after all eight lookups succeed.
    missingId: {
      id = R.id.btn_close;
      // findViewById's generic result is cast at this assignment, so a plain ImageView with ID
      // btn_close throws ClassCastException instead of reaching the missing-ID path.
      ZoomImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      ZoomTextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // btn_select_wx and btn_select_zfb are both LinearLayouts, so each option can group several
      // child views under one clickable container.
      id = R.id.btn_select_wx;
      LinearLayout btnSelectWx = rootView.findViewById(id);
      if (btnSelectWx == null) {
        break missingId;
      }

      id = R.id.btn_select_zfb;
      LinearLayout btnSelectZfb = rootView.findViewById(id);
      if (btnSelectZfb == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other top-level type throws ClassCastException here.
      return new DialogVipBuyBinding((FrameLayout) rootView, btnClose, btnPay, btnSelectWx,
          btnSelectZfb, lldialog, tvPrice, tvTip, tvTitle);
    }
    // The message gives the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
