/*
 * Binds home_banner270_item, a RelativeLayout holding an image and a title. bind looks up
 * imageView and title. llLayout is not searched for but taken as the root itself, so the field and
 * getRoot() return the same object.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class HomeBanner270ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout llLayout;

  @NonNull
  public final TextView title;

  private HomeBanner270ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout llLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llLayout = llLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBanner270ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBanner270ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is done by hand below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.home_banner270_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBanner270ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no id change here, because the root view is the llLayout element. This step
      // can fail only by the cast, which throws ClassCastException for a non-RelativeLayout root.
      RelativeLayout llLayout = (RelativeLayout) rootView;

      // If title is missing, id now holds R.id.title, so the message names title rather than
      // imageView.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as llLayout.
      return new HomeBanner270ItemBinding((RelativeLayout) rootView, imageView, llLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
