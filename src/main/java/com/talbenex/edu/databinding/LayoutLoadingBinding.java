/*
 * Binds the layout_loading layout, whose root must be a RelativeLayout, to its two required
 * children: an ImageView under progressbar and a TextView under text. inflate builds the tree from
 * that layout and passes the root to bind. bind checks both children in that order and throws on
 * the first one not found.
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

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final TextView text;

  /**
   * Reached only through bind, after both children were found.
   */
  private LayoutLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView progressbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but inflate does not attach. Its return value is
    // therefore the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If progressbar is absent, the lookup of text is skipped and id still holds R.id.progressbar
    // for the message.
    missingId: {
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((RelativeLayout) rootView, progressbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
