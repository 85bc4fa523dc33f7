/*
 * Binds the dialog_share_bottom layout to six required views: a cancel TextView, four clickable
 * LinearLayouts and a title TextView, all inside a LinearLayout root. inflate creates the tree
 * without attaching it, adds it to the given parent only on request, and passes the root to bind.
 * bind performs the lookups in field order and stops at the first ID that is missing, throwing
 * with that ID's name. Otherwise it returns a binding whose fields never change.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

public final class DialogShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow their resource IDs, some of which are camelCase (btnCancel, llShareFeed,
   * tvTitle) and some snake_case (copy_link, share_wechat), so a field name does not show which
   * spelling the layout uses.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final LinearLayout llShareFeed;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWechatCircle;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout copyLink, @NonNull LinearLayout llShareFeed,
      @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWechatCircle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.copyLink = copyLink;
    this.llShareFeed = llShareFeed;
    this.shareWechat = shareWechat;
    this.shareWechatCircle = shareWechatCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has no parent, which suits a root that will be handed to a dialog as
    // its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root that bind needs; it is attached separately below.
    // parent must not be null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported.
    int id;
    // Breaking out of this block skips the return, so execution reaches the error path with id
    // still set to the failed ID.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.copy_link;
      LinearLayout copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.llShareFeed;
      LinearLayout llShareFeed = rootView.findViewById(id);
      if (llShareFeed == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_circle;
      LinearLayout shareWechatCircle = rootView.findViewById(id);
      if (shareWechatCircle == null) {
        break missingId;
      }

      // The ID is R.id.tvTitle, not tv_title; renaming it in the layout requires changing this
      // reference.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new DialogShareBottomBinding((LinearLayout) rootView, btnCancel, copyLink, llShareFeed,
          shareWechat, shareWechatCircle, tvTitle);
    }
    // getResourceName produces the readable ID name that is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
