/*
 * Gives typed access to the views of the superplayer_vod_player_window layout, so callers do not
 * repeat id lookups. Both inflate overloads lead into bind, which finds each of the twenty
 * required child views by id. Only once all of them are found does the private constructor store
 * them, together with the root, in final fields. The binding keeps no other state; its fields
 * refer to the same view objects that sit in the inflated tree, so changes made through them show
 * in that tree. A layout that lacks any of these ids makes bind throw rather than return a partly
 * filled binding.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VipWatchView;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

public final class SuperplayerVodPlayerWindowBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind gets it by casting the
   * view it was given, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvFullscreen;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final ImageView superplayerResume;

  @NonNull
  public final LinearLayout superplayerRlTop;

  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final ImageView superplayerSmallIvBackground;

  @NonNull
  public final ImageView superplayerSmallIvWaterMark;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvTitle;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The constructor itself stores each reference without checking it.
   */
  private SuperplayerVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView superplayerCoverView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvFullscreen,
      @NonNull ImageView superplayerIvPause, @NonNull ImageView superplayerIvReplay,
      @NonNull LinearLayout superplayerLlBottom, @NonNull LinearLayout superplayerLlReplay,
      @NonNull ProgressBar superplayerPbLive, @NonNull ImageView superplayerResume,
      @NonNull LinearLayout superplayerRlTop, @NonNull PointSeekBar superplayerSeekbarProgress,
      @NonNull ImageView superplayerSmallIvBackground,
      @NonNull ImageView superplayerSmallIvWaterMark, @NonNull TextView superplayerTvBackToLive,
      @NonNull TextView superplayerTvCurrent, @NonNull TextView superplayerTvDuration,
      @NonNull TextView superplayerTvTitle,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView) {
    this.rootView = rootView;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvFullscreen = superplayerIvFullscreen;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerResume = superplayerResume;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerSmallIvBackground = superplayerSmallIvBackground;
    this.superplayerSmallIvWaterMark = superplayerSmallIvWaterMark;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowing the View return type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root, and the caller
   * must add the returned root to a view tree itself.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent build layout params
    // for the root while leaving attachment to the explicit addView below. As a result inflate
    // returns the layout's own root rather than the parent, and that root is what gets bound.
    View root = inflater.inflate(R.layout.superplayer_vod_player_window, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing and bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, from the cover view to the VIP watch view, and return a binding
   * only when every one succeeds. That order decides which id is reported when several views are
   * missing. rootView does not have to come from inflate, but it must contain all twenty ids.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.superplayer_cover_view;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The generic result is cast to the declared local type, so a view of another class
      // under this id fails with a ClassCastException instead of a null.
      ImageView superplayerCoverView = rootView.findViewById(id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      VolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = rootView.findViewById(id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView superplayerIvFullscreen = rootView.findViewById(id);
      if (superplayerIvFullscreen == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = rootView.findViewById(id);
      if (superplayerIvPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView superplayerIvReplay = rootView.findViewById(id);
      if (superplayerIvReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = rootView.findViewById(id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout superplayerLlReplay = rootView.findViewById(id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = rootView.findViewById(id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView superplayerResume = rootView.findViewById(id);
      if (superplayerResume == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      LinearLayout superplayerRlTop = rootView.findViewById(id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_background;
      ImageView superplayerSmallIvBackground = rootView.findViewById(id);
      if (superplayerSmallIvBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_water_mark;
      ImageView superplayerSmallIvWaterMark = rootView.findViewById(id);
      if (superplayerSmallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = rootView.findViewById(id);
      if (superplayerTvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView superplayerTvCurrent = rootView.findViewById(id);
      if (superplayerTvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = rootView.findViewById(id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = rootView.findViewById(id);
      if (superplayerTvTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = rootView.findViewById(id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = rootView.findViewById(id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new SuperplayerVodPlayerWindowBinding((RelativeLayout) rootView, superplayerCoverView,
          superplayerGestureProgress, superplayerIvBack, superplayerIvFullscreen, superplayerIvPause,
          superplayerIvReplay, superplayerLlBottom, superplayerLlReplay, superplayerPbLive,
          superplayerResume, superplayerRlTop, superplayerSeekbarProgress,
          superplayerSmallIvBackground, superplayerSmallIvWaterMark, superplayerTvBackToLive,
          superplayerTvCurrent, superplayerTvDuration, superplayerTvTitle,
          superplayerVideoProgressLayout, superplayerVipWatchView);
    }
    // Reached only through a break. For example, if superplayer_iv_back is missing, the cover view
    // and gesture progress lookups succeed and id holds R.id.superplayer_iv_back at the break.
    // getResourceName turns that id into its package:type/entry name, and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding a caller receives has all twenty fields
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
