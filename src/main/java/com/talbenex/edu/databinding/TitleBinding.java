/*
 * Gives typed access to a layout whose LinearLayout root holds three image views, two text views
 * and a nested LinearLayout. inflate creates the root and passes it to bind. bind finds six
 * children by id and uses the root itself as a seventh reference. On the first missing id it
 * throws a NullPointerException carrying that id's resource name; otherwise it returns a binding
 * whose fields are final.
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
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightLeft;

  /**
   * Same object as getRoot(), because bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout rightLinearLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightLeft, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout rightLinearLayout, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightLeft = ivRightLeft;
    this.llTitle = llTitle;
    this.rightLinearLayout = rightLinearLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters; attachToParent true requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_left;
      ImageView ivRightLeft = rootView.findViewById(id);
      if (ivRightLeft == null) {
        break missingId;
      }

      // No lookup or null check applies here because the root is this container. The cast runs
      // only after the three image lookups succeed, so a root of another type fails here with
      // ClassCastException before tvRight or tvTitle are checked.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = rootView.findViewById(id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBinding((LinearLayout) rootView, ivBack, ivRight, ivRightLeft, llTitle,
          rightLinearLayout, tvRight, tvTitle);
    }
    // With all image views present but tvRight absent, id was last set to R.id.tvRight, so the
    // message names tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
