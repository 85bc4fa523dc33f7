/*
 * Binds the guangchang_detail_list layout: a RelativeLayout root holding five ZoomLinearLayoutView
 * buttons, a like icon, a price container, a SuperPlayerView and seven text views. bind looks up
 * all fifteen views in a fixed order and stops at the first one not found. Only when every lookup
 * succeeds does it pass them all to the private constructor. inflate only serves to get a view
 * tree into bind, and callers then read the public final fields directly.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomLinearLayoutView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class GuangchangDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomLinearLayoutView btnKcqy;

  @NonNull
  public final ZoomLinearLayoutView btnPinglun;

  @NonNull
  public final ZoomLinearLayoutView btnShare;

  @NonNull
  public final ZoomLinearLayoutView btnYbsj;

  @NonNull
  public final ZoomLinearLayoutView btnZan;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKechengPrice;

  @NonNull
  public final TextView tvPinglunNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Parameters follow the same order as the lookups in bind, which is the alphabetical order of
   * the field names. The constructor only stores them.
   */
  private GuangchangDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomLinearLayoutView btnKcqy, @NonNull ZoomLinearLayoutView btnPinglun,
      @NonNull ZoomLinearLayoutView btnShare, @NonNull ZoomLinearLayoutView btnYbsj,
      @NonNull ZoomLinearLayoutView btnZan, @NonNull ImageView ivZan,
      @NonNull LinearLayout llAllPrice, @NonNull SuperPlayerView superVodPlayerView,
      @NonNull TextView tvContent, @NonNull TextView tvKechengPrice, @NonNull TextView tvPinglunNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvTitle, @NonNull TextView tvTypeName,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.btnKcqy = btnKcqy;
    this.btnPinglun = btnPinglun;
    this.btnShare = btnShare;
    this.btnYbsj = btnYbsj;
    this.btnZan = btnZan;
    this.ivZan = ivZan;
    this.llAllPrice = llAllPrice;
    this.superVodPlayerView = superVodPlayerView;
    this.tvContent = tvContent;
    this.tvKechengPrice = tvKechengPrice;
    this.tvPinglunNum = tvPinglunNum;
    this.tvShareNum = tvShareNum;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuangchangDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuangchangDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root's layout attributes be resolved against
    // it without attaching. Attachment happens only in the next lines, which need a non-null
    // parent.
    View root = inflater.inflate(R.layout.guangchang_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuangchangDetailListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so on a break it holds exactly the view that was
    // missing. For example, if only tv_zan_num is absent, fourteen lookups succeed, the fifteenth
    // fails, and the message names tv_zan_num.
    missingId: {
      id = R.id.btn_kcqy;
      ZoomLinearLayoutView btnKcqy = rootView.findViewById(id);
      if (btnKcqy == null) {
        break missingId;
      }

      id = R.id.btn_pinglun;
      ZoomLinearLayoutView btnPinglun = rootView.findViewById(id);
      if (btnPinglun == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ZoomLinearLayoutView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_ybsj;
      ZoomLinearLayoutView btnYbsj = rootView.findViewById(id);
      if (btnYbsj == null) {
        break missingId;
      }

      id = R.id.btn_zan;
      ZoomLinearLayoutView btnZan = rootView.findViewById(id);
      if (btnZan == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = rootView.findViewById(id);
      if (llAllPrice == null) {
        break missingId;
      }

      // The video player is found like any other view; nothing here starts or configures it.
      id = R.id.superVodPlayerView;
      SuperPlayerView superVodPlayerView = rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kecheng_price;
      TextView tvKechengPrice = rootView.findViewById(id);
      if (tvKechengPrice == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_num;
      TextView tvPinglunNum = rootView.findViewById(id);
      if (tvPinglunNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null, which is what lets all fields
      // carry @NonNull. The cast requires the root to be a RelativeLayout.
      return new GuangchangDetailListBinding((RelativeLayout) rootView, btnKcqy, btnPinglun,
          btnShare, btnYbsj, btnZan, ivZan, llAllPrice, superVodPlayerView, tvContent,
          tvKechengPrice, tvPinglunNum, tvShareNum, tvTitle, tvTypeName, tvZanNum);
    }
    // The id is turned into its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
