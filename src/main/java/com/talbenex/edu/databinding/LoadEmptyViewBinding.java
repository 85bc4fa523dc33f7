/*
 * Binds load_empty_view, whose LinearLayout root is also exposed as emptyRetryView, plus an
 * ImageView and three TextViews inside it. inflate builds the tree detached, attaches it to parent
 * on request, and passes the root to bind. bind casts the root, then looks the four children up in
 * order and throws naming the first one missing.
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

public final class LoadEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout emptyRetryView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tipBtn2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyHint;

  private LoadEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyRetryView, @NonNull ImageView ivEmpty, @NonNull TextView tipBtn2,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.emptyRetryView = emptyRetryView;
    this.ivEmpty = ivEmpty;
    this.tipBtn2 = tipBtn2;
    this.tvEmpty = tvEmpty;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view handed to bind is this layout's root.
    View root = inflater.inflate(R.layout.load_empty_view, parent, false);
    // parent must be non-null when attaching, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout emptyRetryView = (LinearLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tipBtn2;
      TextView tipBtn2 = rootView.findViewById(id);
      if (tipBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The id is written tv_emptyHint, mixing underscore and camel case, which is why the field
      // reads tvEmptyHint.
      id = R.id.tv_emptyHint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Reached only when all four child lookups returned non-null; rootView and emptyRetryView go
      // in as the same object.
      return new LoadEmptyViewBinding((LinearLayout) rootView, emptyRetryView, ivEmpty, tipBtn2,
          tvEmpty, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
