/*
 * Binds the views of layout_update_dialog under a FrameLayout root: title and content TextViews,
 * two button TextViews, a ProgressBar with its text, a LinearLayout, a TextView with id line, and
 * tv_web_load. Callers reach these through the public fields once inflate or bind has run. bind
 * finds all nine by id in a fixed order and throws with the resource name of the first one absent,
 * so a returned binding has every field set.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView insureTitle;

  /**
   * Typed TextView, not plain View: the result of findViewById is assigned to a TextView in bind,
   * so a different widget with this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView line;

  /**
   * A container inside the tree, separate from the root FrameLayout, and found by id like the
   * others.
   */
  @NonNull
  public final LinearLayout loadlayout;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView progressTxt;

  @NonNull
  public final TextView tvWebLoad;

  private LayoutUpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ProgressBar downloadProgress, @NonNull TextView insureTitle, @NonNull TextView line,
      @NonNull LinearLayout loadlayout, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView progressTxt,
      @NonNull TextView tvWebLoad) {
    this.rootView = rootView;
    this.content = content;
    this.downloadProgress = downloadProgress;
    this.insureTitle = insureTitle;
    this.line = line;
    this.loadlayout = loadlayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressTxt = progressTxt;
    this.tvWebLoad = tvWebLoad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; the parent, if given, only decides the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    // Attaching needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id first, so if content is missing the message names content and
      // the later eight are never searched.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.insure_title;
      TextView insureTitle = rootView.findViewById(id);
      if (insureTitle == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadlayout;
      LinearLayout loadlayout = rootView.findViewById(id);
      if (loadlayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.progressTxt;
      TextView progressTxt = rootView.findViewById(id);
      if (progressTxt == null) {
        break missingId;
      }

      id = R.id.tv_web_load;
      TextView tvWebLoad = rootView.findViewById(id);
      if (tvWebLoad == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new LayoutUpdateDialogBinding((FrameLayout) rootView, content, downloadProgress,
          insureTitle, line, loadlayout, negativeButton, positiveButton, progressTxt, tvWebLoad);
    }
    // id holds the lookup that broke out; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
