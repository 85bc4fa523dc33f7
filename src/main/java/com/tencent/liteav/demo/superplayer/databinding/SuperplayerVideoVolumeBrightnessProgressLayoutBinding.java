/*
 * Loads the volume/brightness progress layout and holds its views: inflate hands the inflated root
 * to bind, which finds the icon and progress bar by id and stores them with the root in a holder
 * whose fields never change. Callers can inflate a fresh tree or call bind on one they already
 * have. Both paths run the same lookups and throw if a required child is absent.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.R;

public final class SuperplayerVideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvCenter;

  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  private SuperplayerVideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvCenter, @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar) {
    this.rootView = rootView;
    this.superplayerIvCenter = superplayerIvCenter;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves the parent untouched so that attaching is decided by attachToParent alone; with a
    // null parent no such params are made.
    View root = inflater.inflate(R.layout.superplayer_video_volume_brightness_progress_layout,
        parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.superplayer_iv_center;
      ImageView superplayerIvCenter = rootView.findViewById(id);
      if (superplayerIvCenter == null) {
        break missingId;
      }

      // No lookup happens here: the progress head is the root itself, so getRoot() and
      // superplayerLlProgressHead return the same LinearLayout. The cast throws ClassCastException
      // if the root is any other type.
      LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = rootView.findViewById(id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      return new SuperplayerVideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvCenter, superplayerLlProgressHead, superplayerPbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
