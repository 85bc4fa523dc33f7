/*
 * Binds the item_my_message layout, whose ConstraintLayout root holds a CircleImageView, a
 * SpannableFoldTextViews and three TextViews. The inflate overloads create the tree and pass it to
 * bind. bind first takes the root itself as clAll, then looks up the other five views in order,
 * stopping with a NullPointerException at the first absent id. rootView and clAll end up as the
 * same object.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;
import com.talbenex.edu.view.SpannableFoldTextViews;

public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changing the root's type in the layout breaks both this field and rootView, since both come
   * from the same cast.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as SpannableFoldTextViews, so bind's assignment throws ClassCastException if the view
   * with tv_content is of any other class.
   */
  @NonNull
  public final SpannableFoldTextViews tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull CircleImageView ivHead,
      @NonNull SpannableFoldTextViews tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to shape the layout params.
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root of the wrong type surfaces as
      // ClassCastException, never as the missing-view message.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      return new ItemMyMessageBinding((ConstraintLayout) rootView, clAll, ivHead, tvContent, tvName,
          tvTime, tvTitle);
    }
    // id still names the lookup that failed. For example, if tv_name is found but tv_time is not,
    // tv_time is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
