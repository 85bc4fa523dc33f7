/*
 * Gives typed access to a layout with a ConstraintLayout root and twenty-two required children.
 * These are seven LinearLayouts, four ImageViews, one CircleImageView, seven TextViews, a
 * FrameLayout, and two views typed only as View. Either inflate overload creates the root and
 * passes it to bind. bind checks each id in a fixed order and builds the binding only when all are
 * found. The binding keeps final references, so callers read and update these views through its
 * fields for as long as they hold the instance. A missing id stops bind with a
 * NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

public final class ViewTieziPinglunLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view bind received, only narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDashang;

  @NonNull
  public final LinearLayout btnDianzan;

  @NonNull
  public final LinearLayout btnFenxiang;

  @NonNull
  public final LinearLayout btnPinglun;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Typed as the app's CircleImageView, so the view under iv_head must be that class or a
   * subclass; any other view type there makes bind fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivImgOne;

  @NonNull
  public final ImageView ivImgThree;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final ImageView ivZan;

  /**
   * Kept as a plain View, so bind accepts any widget type under this id, and callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBottomAll;

  @NonNull
  public final LinearLayout llImgAll;

  @NonNull
  public final LinearLayout llPlNum;

  /**
   * Like line1, this is only a View, so bind checks that it exists but not its type; code that
   * needs a specific player API must cast it first.
   */
  @NonNull
  public final View superVodPlayerView;

  @NonNull
  public final TextView tvAllPlNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinglunNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Arguments are positional and several share a type, so swapping two LinearLayout or TextView
   * arguments in the call from bind would still compile but bind the wrong views.
   */
  private ViewTieziPinglunLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDashang, @NonNull LinearLayout btnDianzan,
      @NonNull LinearLayout btnFenxiang, @NonNull LinearLayout btnPinglun,
      @NonNull FrameLayout flVideo, @NonNull CircleImageView ivHead, @NonNull ImageView ivImgOne,
      @NonNull ImageView ivImgThree, @NonNull ImageView ivImgTwo, @NonNull ImageView ivZan,
      @NonNull View line1, @NonNull LinearLayout llBottomAll, @NonNull LinearLayout llImgAll,
      @NonNull LinearLayout llPlNum, @NonNull View superVodPlayerView,
      @NonNull TextView tvAllPlNum, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPinglunNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.btnDashang = btnDashang;
    this.btnDianzan = btnDianzan;
    this.btnFenxiang = btnFenxiang;
    this.btnPinglun = btnPinglun;
    this.flVideo = flVideo;
    this.ivHead = ivHead;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.ivZan = ivZan;
    this.line1 = line1;
    this.llBottomAll = llBottomAll;
    this.llImgAll = llImgAll;
    this.llPlNum = llPlNum;
    this.superVodPlayerView = superVodPlayerView;
    this.tvAllPlNum = tvAllPlNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPinglunNum = tvPinglunNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZanNum = tvZanNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTieziPinglunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTieziPinglunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and adding happens in the
    // next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_tiezi_pinglun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTieziPinglunLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the alphabetical order of the field names, so the reported id is the first
    // missing one in that order; if both iv_img_two and tv_time are absent, only iv_img_two
    // appears in the message.
    missingId: {
      id = R.id.btn_dashang;
      LinearLayout btnDashang = rootView.findViewById(id);
      if (btnDashang == null) {
        break missingId;
      }

      id = R.id.btn_dianzan;
      LinearLayout btnDianzan = rootView.findViewById(id);
      if (btnDianzan == null) {
        break missingId;
      }

      id = R.id.btn_fenxiang;
      LinearLayout btnFenxiang = rootView.findViewById(id);
      if (btnFenxiang == null) {
        break missingId;
      }

      id = R.id.btn_pinglun;
      LinearLayout btnPinglun = rootView.findViewById(id);
      if (btnPinglun == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_one;
      ImageView ivImgOne = rootView.findViewById(id);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.iv_img_three;
      ImageView ivImgThree = rootView.findViewById(id);
      if (ivImgThree == null) {
        break missingId;
      }

      id = R.id.iv_img_two;
      ImageView ivImgTwo = rootView.findViewById(id);
      if (ivImgTwo == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_all;
      LinearLayout llBottomAll = rootView.findViewById(id);
      if (llBottomAll == null) {
        break missingId;
      }

      id = R.id.ll_img_all;
      LinearLayout llImgAll = rootView.findViewById(id);
      if (llImgAll == null) {
        break missingId;
      }

      id = R.id.ll_pl_num;
      LinearLayout llPlNum = rootView.findViewById(id);
      if (llPlNum == null) {
        break missingId;
      }

      id = R.id.superVodPlayerView;
      View superVodPlayerView = rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_all_pl_num;
      TextView tvAllPlNum = rootView.findViewById(id);
      if (tvAllPlNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_num;
      TextView tvPinglunNum = rootView.findViewById(id);
      if (tvPinglunNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this uses R.id.tvTitle, the same constant
      // TitleBinding looks up for its title text.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // The root is cast without an id check, so a root of another type throws ClassCastException,
      // and only after all twenty-two lookups succeed.
      return new ViewTieziPinglunLayoutBinding((ConstraintLayout) rootView, btnDashang, btnDianzan,
          btnFenxiang, btnPinglun, flVideo, ivHead, ivImgOne, ivImgThree, ivImgTwo, ivZan, line1,
          llBottomAll, llImgAll, llPlNum, superVodPlayerView, tvAllPlNum, tvContent, tvName,
          tvPinglunNum, tvTime, tvTitle, tvZanNum);
    }
    // The name has the form "package:type/entry", e.g. "com.talbenex.edu:id/btn_dashang".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
