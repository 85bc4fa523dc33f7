/*
 * Binds the item_course_low layout, with a RelativeLayout root, to eight typed child fields.
 * inflate creates the tree, adds it to the parent only when asked, and passes it to bind. bind
 * looks up each required id in order and either builds the object through the private constructor
 * or throws with the first missing id's resource name. The object then only serves as a holder of
 * those view references.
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

/**
 * Every field is final and filled by bind after its null check, so an existing instance never
 * holds a null view.
 */
public final class ItemCourseLowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPinglin;

  @NonNull
  public final CircleImageView ivTabIcon;

  @NonNull
  public final ImageView ivTyk;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXuexiState;

  @NonNull
  public final TextView tvYixueNum;

  private ItemCourseLowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnPinglin, @NonNull CircleImageView ivTabIcon, @NonNull ImageView ivTyk,
      @NonNull LinearLayout llLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvXuexiState, @NonNull TextView tvYixueNum) {
    this.rootView = rootView;
    this.btnPinglin = btnPinglin;
    this.ivTabIcon = ivTabIcon;
    this.ivTyk = ivTyk;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvXuexiState = tvXuexiState;
    this.tvYixueNum = tvYixueNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the item root; the parent only helps build its
    // layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.item_course_low, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null breaks out of this block past the return; e.g. if btn_pinglin, iv_tab_icon
    // and iv_tyk are found but ll_layout is not, id holds R.id.ll_layout when the block is left.
    missingId: {
      id = R.id.btn_pinglin;
      ImageView btnPinglin = rootView.findViewById(id);
      if (btnPinglin == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      CircleImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tyk;
      ImageView ivTyk = rootView.findViewById(id);
      if (ivTyk == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xuexi_state;
      TextView tvXuexiState = rootView.findViewById(id);
      if (tvXuexiState == null) {
        break missingId;
      }

      id = R.id.tv_yixue_num;
      TextView tvYixueNum = rootView.findViewById(id);
      if (tvYixueNum == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is of
      // another class, after all eight lookups have passed.
      return new ItemCourseLowBinding((RelativeLayout) rootView, btnPinglin, ivTabIcon, ivTyk,
          llLayout, tvContent, tvTitle, tvXuexiState, tvYixueNum);
    }
    // Reached only through a break; getResourceName gives package:id/name form, such as
    // <package>:id/ll_layout in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
