/*
 * Gives typed access to the views of the superplayer_vod_vipwatch_view layout, whose root is a
 * FrameLayout and whose seven required descendants are a RelativeLayout, two buttons, two image
 * views, a text view and a LinearLayout. The inflate overloads produce the view tree and pass it
 * to bind, which looks up each id in turn. The private constructor runs only after every lookup
 * succeeds. A missing view stops binding with a NullPointerException that names the first absent
 * id.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.R;

public final class SuperplayerVodVipwatchViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind fills it by casting the given view, so the layout's root must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout vipView;

  @NonNull
  public final ImageView vipWatchBackImg;

  @NonNull
  public final Button vipWatchHandleVipBtn;

  @NonNull
  public final Button vipWatchRetryBtn;

  @NonNull
  public final ImageView vipWatchTipClose;

  @NonNull
  public final TextView vipWatchTipTxt;

  @NonNull
  public final LinearLayout vipWatchTipView;

  /**
   * Only bind calls this, after confirming each of the seven views is non-null.
   */
  private SuperplayerVodVipwatchViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout vipView, @NonNull ImageView vipWatchBackImg,
      @NonNull Button vipWatchHandleVipBtn, @NonNull Button vipWatchRetryBtn,
      @NonNull ImageView vipWatchTipClose, @NonNull TextView vipWatchTipTxt,
      @NonNull LinearLayout vipWatchTipView) {
    this.rootView = rootView;
    this.vipView = vipView;
    this.vipWatchBackImg = vipWatchBackImg;
    this.vipWatchHandleVipBtn = vipWatchHandleVipBtn;
    this.vipWatchRetryBtn = vipWatchRetryBtn;
    this.vipWatchTipClose = vipWatchTipClose;
    this.vipWatchTipTxt = vipWatchTipTxt;
    this.vipWatchTipView = vipWatchTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodVipwatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodVipwatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned and bound.
    // Attachment happens separately below, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.superplayer_vod_vipwatch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from vip_view through vip_watch_tip_view in the order written. Each check
   * overwrites id first, so the value left in id at a break belongs to the view that was not
   * found.
   */
  @NonNull
  public static SuperplayerVodVipwatchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vip_view;
      RelativeLayout vipView = rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.vip_watch_back_img;
      // A view with this id but another class fails here with ClassCastException rather than being
      // treated as missing.
      ImageView vipWatchBackImg = rootView.findViewById(id);
      if (vipWatchBackImg == null) {
        break missingId;
      }

      id = R.id.vip_watch_handle_vip_btn;
      Button vipWatchHandleVipBtn = rootView.findViewById(id);
      if (vipWatchHandleVipBtn == null) {
        break missingId;
      }

      id = R.id.vip_watch_retry_btn;
      Button vipWatchRetryBtn = rootView.findViewById(id);
      if (vipWatchRetryBtn == null) {
        break missingId;
      }

      id = R.id.vip_watch_tip_close;
      ImageView vipWatchTipClose = rootView.findViewById(id);
      if (vipWatchTipClose == null) {
        break missingId;
      }

      id = R.id.vip_watch_tip_txt;
      TextView vipWatchTipTxt = rootView.findViewById(id);
      if (vipWatchTipTxt == null) {
        break missingId;
      }

      id = R.id.vip_watch_tip_view;
      // vip_watch_tip_view is checked last, so if it and any earlier view are both missing, only
      // the earlier view's id is reported.
      LinearLayout vipWatchTipView = rootView.findViewById(id);
      if (vipWatchTipView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even when every
      // child was found.
      return new SuperplayerVodVipwatchViewBinding((FrameLayout) rootView, vipView, vipWatchBackImg,
          vipWatchHandleVipBtn, vipWatchRetryBtn, vipWatchTipClose, vipWatchTipTxt, vipWatchTipView);
    }
    // Runs only after a break. For example, a missing retry button leaves id at
    // R.id.vip_watch_retry_btn, and getResourceName turns it into a package:type/entry name that
    // ends in vip_watch_retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
