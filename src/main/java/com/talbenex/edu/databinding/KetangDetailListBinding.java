/*
 * Collects the seventeen required child views of the ketang_detail_list layout into one object
 * with typed final fields: six ZoomLinearLayoutView fields, two ImageViews, a LinearLayout, a
 * SuperPlayerView and seven TextViews. inflate creates the tree from the layout resource and
 * passes its root to bind, which searches the tree for each ID in a fixed order. The first absent
 * ID stops the search and raises a NullPointerException naming it, so every returned binding has
 * all seventeen fields non-null. The root must be a RelativeLayout, because bind casts it.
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

public final class KetangDetailListBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six button fields are typed as ZoomLinearLayoutView. A view of another type under one of
   * these IDs fails in bind, with a ClassCastException when the findViewById result is assigned.
   */
  @NonNull
  public final ZoomLinearLayoutView btnKcqy;

  @NonNull
  public final ZoomLinearLayoutView btnPinglun;

  @NonNull
  public final ZoomLinearLayoutView btnShare;

  @NonNull
  public final ZoomLinearLayoutView btnShoucang;

  @NonNull
  public final ZoomLinearLayoutView btnYbsj;

  @NonNull
  public final ZoomLinearLayoutView btnZan;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llAllPrice;

  /**
   * The player view is taken from the layout like the rest. This binding only holds the reference
   * and never starts, stops or releases it.
   */
  @NonNull
  public final SuperPlayerView superVodPlayerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKechengPrice;

  @NonNull
  public final TextView tvPinglunNum;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Private: only bind calls it, and only after checking each of the seventeen arguments for null.
   */
  private KetangDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomLinearLayoutView btnKcqy, @NonNull ZoomLinearLayoutView btnPinglun,
      @NonNull ZoomLinearLayoutView btnShare, @NonNull ZoomLinearLayoutView btnShoucang,
      @NonNull ZoomLinearLayoutView btnYbsj, @NonNull ZoomLinearLayoutView btnZan,
      @NonNull ImageView ivShoucang, @NonNull ImageView ivZan, @NonNull LinearLayout llAllPrice,
      @NonNull SuperPlayerView superVodPlayerView, @NonNull TextView tvContent,
      @NonNull TextView tvKechengPrice, @NonNull TextView tvPinglunNum,
      @NonNull TextView tvShoucang, @NonNull TextView tvTitle, @NonNull TextView tvTypeName,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.btnKcqy = btnKcqy;
    this.btnPinglun = btnPinglun;
    this.btnShare = btnShare;
    this.btnShoucang = btnShoucang;
    this.btnYbsj = btnYbsj;
    this.btnZan = btnZan;
    this.ivShoucang = ivShoucang;
    this.ivZan = ivZan;
    this.llAllPrice = llAllPrice;
    this.superVodPlayerView = superVodPlayerView;
    this.tvContent = tvContent;
    this.tvKechengPrice = tvKechengPrice;
    this.tvPinglunNum = tvPinglunNum;
    this.tvShoucang = tvShoucang;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on each call, with no new lookup.
    return rootView;
  }

  @NonNull
  public static KetangDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to be resolved against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KetangDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root. With true it would return
    // parent, and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.ketang_detail_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KetangDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so the value left in id on a break is the
    // ID just searched.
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

      id = R.id.btn_shoucang;
      ZoomLinearLayoutView btnShoucang = rootView.findViewById(id);
      if (btnShoucang == null) {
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

      id = R.id.iv_shoucang;
      ImageView ivShoucang = rootView.findViewById(id);
      if (ivShoucang == null) {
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

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new KetangDetailListBinding((RelativeLayout) rootView, btnKcqy, btnPinglun, btnShare,
          btnShoucang, btnYbsj, btnZan, ivShoucang, ivZan, llAllPrice, superVodPlayerView,
          tvContent, tvKechengPrice, tvPinglunNum, tvShoucang, tvTitle, tvTypeName, tvZanNum);
    }
    // For example, if ll_all_price is absent, the eight views before it were found and the rest
    // are never searched. The message then carries the full resource name of ll_all_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
