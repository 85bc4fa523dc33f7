/*
 * Binds the views of the item_chuangyiqiang_three layout to typed public fields, so callers can
 * reach each child without their own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind searches for every required child by id in a fixed order, stops at the first
 * one missing and throws with that id's resource name. Only a complete set reaches the private
 * constructor, which just stores the references, and getRoot returns the ConstraintLayout at the
 * top.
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
 * Instances are created only through bind, so every field is non-null once an object exists; the
 * class holds nothing but these references into one inflated tree.
 */
public final class ItemChuangyiqiangThreeBinding implements ViewBinding {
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
   * Not found by id: this is the root view itself, so changes made through it apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivImgOne;

  @NonNull
  public final CircleImageView ivImgThree;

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

  private ItemChuangyiqiangThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDashang, @NonNull LinearLayout btnDianzan,
      @NonNull LinearLayout btnFenxiang, @NonNull LinearLayout btnPinglun,
      @NonNull ImageView btnShanchu, @NonNull ConstraintLayout clAll,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivImgOne,
      @NonNull CircleImageView ivImgThree, @NonNull CircleImageView ivImgTwo,
      @NonNull ImageView ivShenhe, @NonNull ImageView ivZan, @NonNull LinearLayout llBottomAll,
      @NonNull LinearLayout llImgAll, @NonNull SpannableFoldTextViews tvContent,
      @NonNull TextView tvName, @NonNull TextView tvPinglunNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvZanNum) {
    this.rootView = rootView;
    this.btnDashang = btnDashang;
    this.btnDianzan = btnDianzan;
    this.btnFenxiang = btnFenxiang;
    this.btnPinglun = btnPinglun;
    this.btnShanchu = btnShanchu;
    this.clAll = clAll;
    this.ivHead = ivHead;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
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
  public static ItemChuangyiqiangThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the caller
    // must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuangyiqiangThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build fitting layout
    // params while still returning the item root; inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_chuangyiqiang_three, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuangyiqiangThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block and skips the return at its end, so the code after
    // the block runs only when a lookup fails.
    missingId: {
      // Lookups stop at the first null, so only the first absent id is reported: if btn_dashang is
      // found but btn_dianzan is not, id still holds R.id.btn_dianzan at the break.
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

      id = R.id.btn_shanchu;
      ImageView btnShanchu = rootView.findViewById(id);
      if (btnShanchu == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; if the root is not a ConstraintLayout the cast
      // throws ClassCastException here, after the five lookups above have passed.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_one;
      CircleImageView ivImgOne = rootView.findViewById(id);
      if (ivImgOne == null) {
        break missingId;
      }

      id = R.id.iv_img_three;
      CircleImageView ivImgThree = rootView.findViewById(id);
      if (ivImgThree == null) {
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
      // findViewById is generic, so the type check against SpannableFoldTextViews happens at this
      // assignment; a view of another class with this id throws ClassCastException rather than
      // giving null.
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

      // All nineteen looked-up views are non-null here; the arguments must follow the
      // constructor's parameter order, because neighbours of the same type could be swapped
      // without a compile error.
      return new ItemChuangyiqiangThreeBinding((ConstraintLayout) rootView, btnDashang, btnDianzan,
          btnFenxiang, btnPinglun, btnShanchu, clAll, ivHead, ivImgOne, ivImgThree, ivImgTwo,
          ivShenhe, ivZan, llBottomAll, llImgAll, tvContent, tvName, tvPinglunNum, tvTime, tvTitle,
          tvZanNum);
    }
    // id still holds the failing lookup's value, and getResourceName gives package:id/name form,
    // so a missing tv_zan_num yields "Missing required view with ID: <package>:id/tv_zan_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
