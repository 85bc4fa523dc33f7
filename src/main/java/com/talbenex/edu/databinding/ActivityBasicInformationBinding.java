/*
 * Gives typed access to the views of the activity_basic_information layout, whose root must be a
 * LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * sixteen required views by id in a fixed order and constructs the binding only when every one is
 * found. All references are final and set once in the private constructor, so a binding always
 * points at the tree it was made from.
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
import com.talbenex.edu.view.CircleImageView;

public final class ActivityBasicInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErweima;

  /**
   * CircleImageView is a project view type, so the layout must declare this exact class (or a
   * subclass) for iv_header. Otherwise the assignment in bind throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CircleImageView ivSmallHead;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final RelativeLayout rlModifImg;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvModifyPassword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickNale;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityBasicInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErweima, @NonNull CircleImageView ivHeader,
      @NonNull CircleImageView ivSmallHead, @NonNull LinearLayout llBasic,
      @NonNull RelativeLayout rlModifImg, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNickName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSex, @NonNull TextView tvModifyPassword, @NonNull TextView tvName,
      @NonNull TextView tvNickNale, @NonNull TextView tvPhone, @NonNull TextView tvPost,
      @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivErweima = ivErweima;
    this.ivHeader = ivHeader;
    this.ivSmallHead = ivSmallHead;
    this.llBasic = llBasic;
    this.rlModifImg = rlModifImg;
    this.rlName = rlName;
    this.rlNickName = rlNickName;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.tvModifyPassword = tvModifyPassword;
    this.tvName = tvName;
    this.tvNickNale = tvNickNale;
    this.tvPhone = tvPhone;
    this.tvPost = tvPost;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without attaching yet. The explicit addView below then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_basic_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate.
   * findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static ActivityBasicInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Example: if iv_erweima and iv_header are found but iv_small_head is not, id equals
      // R.id.iv_small_head when the block is left. The thrown message then ends with a name of the
      // form package:id/iv_small_head.
      id = R.id.iv_erweima;
      ImageView ivErweima = rootView.findViewById(id);
      if (ivErweima == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_small_head;
      CircleImageView ivSmallHead = rootView.findViewById(id);
      if (ivSmallHead == null) {
        break missingId;
      }

      id = R.id.ll_basic;
      LinearLayout llBasic = rootView.findViewById(id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.rl_modif_img;
      RelativeLayout rlModifImg = rootView.findViewById(id);
      if (rlModifImg == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = rootView.findViewById(id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_modify_password;
      TextView tvModifyPassword = rootView.findViewById(id);
      if (tvModifyPassword == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick_nale;
      TextView tvNickNale = rootView.findViewById(id);
      if (tvNickNale == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBasicInformationBinding((LinearLayout) rootView, ivErweima, ivHeader,
          ivSmallHead, llBasic, rlModifImg, rlName, rlNickName, rlPhone, rlSex, tvModifyPassword,
          tvName, tvNickNale, tvPhone, tvPost, tvSex, tvUserName);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into its qualified package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
