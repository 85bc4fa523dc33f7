/*
 * Binds the item_zsk_list layout, whose root must be a RelativeLayout, to its single required
 * child: a CircleImageView found under iv_tab_icon. inflate produces the view tree, and bind
 * checks for that child and throws if it is absent.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

public final class ItemZskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivTabIcon;

  private ItemZskListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivTabIcon) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. The parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_zsk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZskListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only hold iv_tab_icon when the block is left early, so that is
    // the ID any failure message names.
    missingId: {
      id = R.id.iv_tab_icon;
      CircleImageView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }

      return new ItemZskListBinding((RelativeLayout) rootView, ivTabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
