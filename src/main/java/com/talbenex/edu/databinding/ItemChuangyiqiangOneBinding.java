/*
 * Binds the views of the item_chuangyiqiang_one layout to typed, final fields. Alongside the
 * header, text and bottom action views, it also holds an image row made of llImgAll and ivImgOne.
 * Both inflate overloads funnel into bind, which resolves each required view under the root in a
 * fixed order and constructs the binding only if all are found. The first absent view stops the
 * process with an exception naming its resource, so a caller never receives a binding with empty
 * fields.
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

public final class ItemChuangyiqiangOneBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivImgOne;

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

  /**
   * Only bind calls this constructor, after confirming that every view argument was found.
   */
  private ItemChuangyiqiangOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDashang, @NonNull LinearLayout btnDianzan,
      @NonNull LinearLayout btnFenxiang, @NonNull LinearLayout btnPinglun,
      @NonNull ImageView btnShanchu, @NonNull ConstraintLayout clAll,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivImgOne,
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

  /**
   * Returns the ConstraintLayout root required by ViewBinding; a caller that inflated without
   * attaching adds this view to its container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so root layout parameters have no container to be
   * resolved against.
   */
  @NonNull
  public static ItemChuangyiqiangOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChuangyiqiangOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so its return value is the inflated root,
    // which bind expects, rather than the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_chuangyiqiang_one, parent, false);
    // attachToParent true is valid only with a non-null parent, since the parent is used directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChuangyiqiangOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each search, so breaking out of this block leaves it set to the
    // view that was not found. The order of lookups decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.btn_dashang;
      // findViewById looks through the root and all its descendants. A found view whose class does
      // not fit the declared type fails at the assignment with ClassCastException.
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

      // clAll is taken straight from the root with no search, so it is the same object as
      // rootView. This cast fails if the root is not a ConstraintLayout.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img_one;
      // ivImgOne is typed as CircleImageView, so the view under iv_img_one must be that class or a
      // subclass.
      CircleImageView ivImgOne = rootView.findViewById(id);
      if (ivImgOne == null) {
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

      // Only reached when all lookups succeeded, so every argument is non-null.
      return new ItemChuangyiqiangOneBinding((ConstraintLayout) rootView, btnDashang, btnDianzan,
          btnFenxiang, btnPinglun, btnShanchu, clAll, ivHead, ivImgOne, ivShenhe, ivZan,
          llBottomAll, llImgAll, tvContent, tvName, tvPinglunNum, tvTime, tvTitle, tvZanNum);
    }
    // Entered only from a break. For example, if only ll_img_all is missing, the lookups succeed
    // up to llBottomAll and then stop. id is left as R.id.ll_img_all, and its full
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
