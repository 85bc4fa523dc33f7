/*
 * Holds typed references to the views of R.layout.activity_web_view_kc_qy under a FrameLayout
 * root: a content container, a card with price and pay controls, two selectable rows each with its
 * own image, and a nested title bar binding. Either inflate overload inflates the layout and
 * passes it to bind, which checks nine ids one after another and throws for the first that is
 * absent. The nested binding is built as soon as title_bar is found, before the last lookup. Only
 * after every check passes does the private constructor store the results in final fields.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class ActivityWebViewKcQyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout btnPaySelectWx;

  @NonNull
  public final LinearLayout btnPaySelectZfb;

  @NonNull
  public final CardView cvPayAll;

  @NonNull
  public final FrameLayout flContentAll;

  @NonNull
  public final ImageView ivPayWx;

  @NonNull
  public final ImageView ivPayZfb;

  /**
   * A nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final IncWhiteNavBarBinding titleBar;

  @NonNull
  public final TextView tvJiage;

  /**
   * Private; bind is the only caller, and it passes each argument only after its non-null check.
   */
  private ActivityWebViewKcQyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPay,
      @NonNull LinearLayout btnPaySelectWx, @NonNull LinearLayout btnPaySelectZfb,
      @NonNull CardView cvPayAll, @NonNull FrameLayout flContentAll, @NonNull ImageView ivPayWx,
      @NonNull ImageView ivPayZfb, @NonNull IncWhiteNavBarBinding titleBar,
      @NonNull TextView tvJiage) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnPaySelectWx = btnPaySelectWx;
    this.btnPaySelectZfb = btnPaySelectZfb;
    this.cvPayAll = cvPayAll;
    this.flContentAll = flContentAll;
    this.ivPayWx = ivPayWx;
    this.ivPayZfb = ivPayZfb;
    this.titleBar = titleBar;
    this.tvJiage = tvJiage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches the root, for example through setContentView.
   */
  @NonNull
  public static ActivityWebViewKcQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewKcQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value bound below is the layout root; attaching, if asked,
    // is done by hand.
    View root = inflater.inflate(R.layout.activity_web_view_kc_qy, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_pay, btn_pay_select_wx, btn_pay_select_zfb, cv_pay_all, fl_content_all,
   * iv_pay_wx, iv_pay_zfb, title_bar, tv_jiage. An error names only the first absent id, even if
   * later ones are missing too.
   */
  @NonNull
  public static ActivityWebViewKcQyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Assigned before each findViewById so the throw below can name whichever lookup broke out.
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_select_wx;
      LinearLayout btnPaySelectWx = rootView.findViewById(R.id.btn_pay_select_wx);
      if (btnPaySelectWx == null) {
        break missingId;
      }

      id = R.id.btn_pay_select_zfb;
      LinearLayout btnPaySelectZfb = rootView.findViewById(R.id.btn_pay_select_zfb);
      if (btnPaySelectZfb == null) {
        break missingId;
      }

      id = R.id.cv_pay_all;
      CardView cvPayAll = rootView.findViewById(R.id.cv_pay_all);
      if (cvPayAll == null) {
        break missingId;
      }

      id = R.id.fl_content_all;
      FrameLayout flContentAll = rootView.findViewById(R.id.fl_content_all);
      if (flContentAll == null) {
        break missingId;
      }

      id = R.id.iv_pay_wx;
      ImageView ivPayWx = rootView.findViewById(R.id.iv_pay_wx);
      if (ivPayWx == null) {
        break missingId;
      }

      id = R.id.iv_pay_zfb;
      ImageView ivPayZfb = rootView.findViewById(R.id.iv_pay_zfb);
      if (ivPayZfb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_jiage is looked up. Whatever this call throws propagates with its own
      // message, not the missing-id one below.
      IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

      // Example: if only tv_jiage is absent, the eight checks before it pass, the title bar
      // binding is already built, and this id ends up in the message.
      id = R.id.tv_jiage;
      TextView tvJiage = rootView.findViewById(R.id.tv_jiage);
      if (tvJiage == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ActivityWebViewKcQyBinding((FrameLayout) rootView, btnPay, btnPaySelectWx,
          btnPaySelectZfb, cvPayAll, flContentAll, ivPayWx, ivPayZfb, binding_titleBar, tvJiage);
    }
    // getResourceName gives a readable name such as package:id/cv_pay_all rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
