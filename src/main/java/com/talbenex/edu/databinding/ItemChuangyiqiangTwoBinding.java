/*
 * Binds the views of the item_chuangyiqiang_two layout to typed public fields for callers that
 * fill in one item. inflate creates the tree from that layout, optionally adds it to a parent,
 * then hands it to bind. bind checks each required id in turn and either builds the object through
 * the private constructor or throws naming the first id it could not find. The object keeps only
 * view references, and getRoot exposes the ConstraintLayout root.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;
import com.talbenex.edu.view.SpannableFoldTextViews;

/**
 * Every public field is final and set once by bind, so an instance always points at one fully
 * found set of views.
 */
public final class ItemChuangyiqiangTwoBinding implements ViewBinding {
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
  public final ImageView btnShanchu;

  /**
   * Refers to the root itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivImgOne;

  @NonNull
  public final CircleImageView ivImgTwo;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llBottomAll;

  @NonNull
  public final LinearLayout llImgAll;

  @NonNull
  public final SpannableFoldTextViews tvContent;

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

  private ItemChuangyiqiangTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDashang, @NonNull LinearLayout btnDianzan,
      @NonNull LinearLayout btnFenxiang, @NonNull LinearLayout btnPinglun,
      @NonNull ImageView btnShanchu, @NonNull ConstraintLayout clAll,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivImgOne,
      @NonNull CircleImageView ivImgTwo, @NonNull ImageView ivShenhe, @NonNull ImageView ivZan,
      @NonNull LinearLayout llBottomAll, @NonNull LinearLayout llImgAll,
      @NonNull SpannableFoldTextViews tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPinglunNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.btnDashang = btnDashang;
    this.btnDianzan = btnDianzan;
    this.btnFenxiang = btnFenxiang;
    this.btnPinglun = btnPinglun;
    this.btnShanchu = btnShanchu;
    this.clAll = clAll;
    this.ivHead = ivHead;
    this.ivImgOne = ivImgOne;
    this.ivImgTwo = ivImgTwo;
    this.ivShenhe = ivShenhe;
    this.ivZan = ivZan;
    this.llBottomAll = llBottomAll;
    this.llImgAll = llImgAll;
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
  public static ItemChuangyiqiangTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and gets no layout params from a
    // container; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuangyiqiangTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only informs layout params, and attaching
    // happens separately so the item root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_chuangyiqiang_two, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuangyiqiangTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return, so the lines after the block are reached only
    // when some view is absent.
    missingId: {
      id = R.id.btn_dashang;
      LinearLayout btnDashang = rootView.findViewById(id);
      if (btnDashang == null) {
        break missingId;
      }

      // Order matters for the report: if both btn_dianzan and iv_shenhe were absent, only
      // btn_dianzan would be named, because the search ends at the first null.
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

      id = R.id.btn_shanchu;
      ImageView btnShanchu = rootView.findViewById(id);
      if (btnShanchu == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout stands in for clAll; a root of any other class throws
      // ClassCastException here, before the later lookups run.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Two image slots are required here, iv_img_one and iv_img_two; either one missing fails
      // bind.
      id = R.id.iv_img_one;
      CircleImageView ivImgOne = rootView.findViewById(id);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.iv_img_two;
      CircleImageView ivImgTwo = rootView.findViewById(id);
      if (ivImgTwo == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = rootView.findViewById(id);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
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

      id = R.id.tv_content;
      // The assignment casts to SpannableFoldTextViews, so a tv_content view of another class
      // throws ClassCastException instead of being reported as missing.
      SpannableFoldTextViews tvContent = rootView.findViewById(id);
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zan_num;
      TextView tvZanNum = rootView.findViewById(id);
      if (tvZanNum == null) {
        break missingId;
      }

      // Eighteen looked-up views plus the root and clAll arrive here, all non-null; same-typed
      // arguments next to each other must stay in parameter order.
      return new ItemChuangyiqiangTwoBinding((ConstraintLayout) rootView, btnDashang, btnDianzan,
          btnFenxiang, btnPinglun, btnShanchu, clAll, ivHead, ivImgOne, ivImgTwo, ivShenhe, ivZan,
          llBottomAll, llImgAll, tvContent, tvName, tvPinglunNum, tvTime, tvTitle, tvZanNum);
    }
    // Resolves the last assigned id to its package:id/name string, e.g. a missing tv_time gives
    // "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw also escapes both inflate overloads, so no binding is ever returned for an
    // incomplete tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
