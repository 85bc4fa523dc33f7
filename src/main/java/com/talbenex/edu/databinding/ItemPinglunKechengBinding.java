/*
 * Holds the seven child views of the item_pinglun_kecheng layout as typed final fields, found once
 * when the object is made. inflate builds the view tree from that layout and passes its root to
 * bind, which may also be called on a tree inflated elsewhere. bind looks up the children in
 * declaration order and throws at the first one absent, so every returned binding has all fields
 * set. It binds the same IDs and view types as ItemPinglunBinding, only against a different layout
 * resource.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

public final class ItemPinglunKechengBinding implements ViewBinding {
  /**
   * Root of the layout. It must be a ConstraintLayout, since bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnZan;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumZan;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ItemPinglunKechengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnZan, @NonNull CircleImageView ivHead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNumZan,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnZan = btnZan;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumZan = tvNumZan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinglunKechengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinglunKechengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent so the root's layout params are built for it, but attachToRoot is
    // false. That way inflate returns the inflated root rather than the parent, and the attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_pinglun_kecheng, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here, so callers that attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinglunKechengBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched. The code after the
    // block turns that ID into a resource name for the message.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_zan;
      ImageView btnZan = rootView.findViewById(id);
      if (btnZan == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.tv_num_zan;
      TextView tvNumZan = rootView.findViewById(id);
      if (tvNumZan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPinglunKechengBinding((ConstraintLayout) rootView, btnDelete, btnZan, ivHead,
          tvContent, tvName, tvNumZan, tvTime);
    }
    // getResourceName yields the package:type/entry form. For example, when only tv_time is
    // missing, the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
