/*
 * Holds the fourteen child views of the item_my_service layout plus its LinearLayout root: three
 * CircleImageViews, three RelativeLayouts, two LinearLayouts and six TextViews. The inflate
 * overloads build the tree and pass its root to bind. bind resolves every child id in field order
 * and either returns the finished binding or throws a NullPointerException naming the first id it
 * could not find. Apart from inflating, no view is created here, and every field is final and set
 * once.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemMyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image fields are looked up separately from the rlImg fields, and bind does not check
   * which container each image sits in.
   */
  @NonNull
  public final CircleImageView ivImg1;

  @NonNull
  public final CircleImageView ivImg2;

  @NonNull
  public final CircleImageView ivImg3;

  @NonNull
  public final LinearLayout llHf;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlImg1;

  @NonNull
  public final RelativeLayout rlImg2;

  @NonNull
  public final RelativeLayout rlImg3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHdContent;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvKfTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two of the same type would compile but leave fields pointing at the wrong views.
   */
  private ItemMyServiceBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImg1,
      @NonNull CircleImageView ivImg2, @NonNull CircleImageView ivImg3, @NonNull LinearLayout llHf,
      @NonNull LinearLayout llImg, @NonNull RelativeLayout rlImg1, @NonNull RelativeLayout rlImg2,
      @NonNull RelativeLayout rlImg3, @NonNull TextView tvContent, @NonNull TextView tvHdContent,
      @NonNull TextView tvHf, @NonNull TextView tvKfTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llHf = llHf;
    this.llImg = llImg;
    this.rlImg1 = rlImg1;
    this.rlImg2 = rlImg2;
    this.rlImg3 = rlImg3;
    this.tvContent = tvContent;
    this.tvHdContent = tvHdContent;
    this.tvHf = tvHf;
    this.tvKfTime = tvKfTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is returned detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root, which bind needs; addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.item_my_service, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if ivImg2 is missing, only ivImg1 and ivImg2
      // are searched before the throw.
      id = R.id.ivImg1;
      CircleImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.ivImg2;
      CircleImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ivImg3;
      CircleImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.llHf;
      LinearLayout llHf = rootView.findViewById(id);
      if (llHf == null) {
        break missingId;
      }

      id = R.id.llImg;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rlImg1;
      RelativeLayout rlImg1 = rootView.findViewById(id);
      if (rlImg1 == null) {
        break missingId;
      }

      id = R.id.rlImg2;
      RelativeLayout rlImg2 = rootView.findViewById(id);
      if (rlImg2 == null) {
        break missingId;
      }

      id = R.id.rlImg3;
      RelativeLayout rlImg3 = rootView.findViewById(id);
      if (rlImg3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHdContent;
      TextView tvHdContent = rootView.findViewById(id);
      if (tvHdContent == null) {
        break missingId;
      }

      id = R.id.tvHf;
      TextView tvHf = rootView.findViewById(id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tvKfTime;
      TextView tvKfTime = rootView.findViewById(id);
      if (tvKfTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new ItemMyServiceBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3, llHf, llImg,
          rlImg1, rlImg2, rlImg3, tvContent, tvHdContent, tvHf, tvKfTime, tvTime, tvTitle);
    }
    // The block label and this local are both named missingId, but labels and variables have
    // separate namespaces in Java. Here it is the resource name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
