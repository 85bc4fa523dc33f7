/*
 * Binds the item_fabu_img layout. inflate builds the tree, and bind finds the ImageView btnCancel
 * and the CircleImageView ivImg by id, then wraps them with the root. The root RelativeLayout is
 * exposed twice, through getRoot and as llLayout, because bind takes llLayout from the root itself
 * rather than looking it up.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

public final class ItemFabuImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final CircleImageView ivImg;

  /**
   * Same object as rootView, and it can never be missing because it is never looked up.
   */
  @NonNull
  public final RelativeLayout llLayout;

  private ItemFabuImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull CircleImageView ivImg, @NonNull RelativeLayout llLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivImg = ivImg;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabuImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabuImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params. Attaching happens below, so bind always receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_fabu_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabuImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup. A root that is not a RelativeLayout fails
      // here with ClassCastException, not through the missing-id path.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      return new ItemFabuImgBinding((RelativeLayout) rootView, btnCancel, ivImg, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
