/*
 * Resolves and holds every control of the fullscreen player layout: inflate loads the layout and
 * hands its root to bind, which looks up twenty-six child views by id, checks each for null and
 * passes them with the root to the private constructor. Construction happens only after all
 * lookups succeed, so every public field is non-null and fixed once a binding exists. Callers read
 * the fields directly and use getRoot() to place the whole tree.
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
import com.tencent.liteav.demo.superplayer.ui.view.VodMoreView;
import com.tencent.liteav.demo.superplayer.ui.view.VodQualityView;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

public final class SuperplayerVodPlayerFullscreenBinding implements ViewBinding {
  /**
   * The layout's top element, obtained in bind by casting the view passed in rather than by an id
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView superplayerCoverView;

  /**
   * Declared as the project's VolumeBrightnessProgressLayout, so the element with
   * superplayer_gesture_progress must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvDanmuku;

  @NonNull
  public final ImageView superplayerIvLock;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final ImageView superplayerIvSnapshot;

  @NonNull
  public final ImageView superplayerLargeIvWaterMark;

  @NonNull
  public final TextView superplayerLargeTvVttText;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  /**
   * Declared as ProgressBar, so a SeekBar with this id would also satisfy the lookup, since
   * SeekBar extends ProgressBar.
   */
  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final ImageView superplayerResume;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  /**
   * The same typing rule applies: the element with superplayer_seekbar_progress must be a
   * PointSeekBar or a subclass for bind to succeed.
   */
  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvQuality;

  @NonNull
  public final TextView superplayerTvTitle;

  /**
   * This field and the three after it are project view classes, and each layout element must be of
   * its declared class for bind to complete.
   */
  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  @NonNull
  public final VodMoreView superplayerVodMore;

  @NonNull
  public final VodQualityView superplayerVodQuality;

  /**
   * The constructor is private, so a binding can only come from bind, which has already rejected
   * null lookups. Arguments are matched by position, and many share the type ImageView or
   * TextView, so a swapped pair would compile but store the wrong view.
   */
  private SuperplayerVodPlayerFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView superplayerCoverView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvDanmuku,
      @NonNull ImageView superplayerIvLock, @NonNull ImageView superplayerIvMore,
      @NonNull ImageView superplayerIvPause, @NonNull ImageView superplayerIvReplay,
      @NonNull ImageView superplayerIvSnapshot, @NonNull ImageView superplayerLargeIvWaterMark,
      @NonNull TextView superplayerLargeTvVttText, @NonNull LinearLayout superplayerLlBottom,
      @NonNull LinearLayout superplayerLlReplay, @NonNull ProgressBar superplayerPbLive,
      @NonNull ImageView superplayerResume, @NonNull RelativeLayout superplayerRlTop,
      @NonNull PointSeekBar superplayerSeekbarProgress,
      @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
      @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvQuality,
      @NonNull TextView superplayerTvTitle, @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView, @NonNull VodMoreView superplayerVodMore,
      @NonNull VodQualityView superplayerVodQuality) {
    this.rootView = rootView;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvDanmuku = superplayerIvDanmuku;
    this.superplayerIvLock = superplayerIvLock;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerIvSnapshot = superplayerIvSnapshot;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLargeTvVttText = superplayerLargeTvVttText;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerResume = superplayerResume;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodQuality = superplayerVodQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrower than View so callers get
    // layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, with no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's layout params. Attaching is done by hand below,
    // because inflating with attach set would return the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.superplayer_vod_player_fullscreen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks to the end of this labeled block with id still holding the id being
    // sought, and later lookups are skipped. Example: if superplayer_iv_lock and
    // superplayer_tv_title are both absent, only superplayer_iv_lock is reported, because it is
    // checked fifth and the title twenty-second.
    missingId: {
      id = R.id.superplayer_cover_view;
      ImageView superplayerCoverView = rootView.findViewById(id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      // The assignment infers findViewById's generic return type, so a view with this id of
      // another class throws ClassCastException here instead of taking the missing-id path.
      VolumeBrightnessProgressLayout superplayerGestureProgress = rootView.findViewById(id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = rootView.findViewById(id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_danmuku;
      ImageView superplayerIvDanmuku = rootView.findViewById(id);
      if (superplayerIvDanmuku == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_lock;
      ImageView superplayerIvLock = rootView.findViewById(id);
      if (superplayerIvLock == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = rootView.findViewById(id);
      if (superplayerIvMore == null) {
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

      id = R.id.superplayer_iv_snapshot;
      ImageView superplayerIvSnapshot = rootView.findViewById(id);
      if (superplayerIvSnapshot == null) {
        break missingId;
      }

      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = rootView.findViewById(id);
      if (superplayerLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_large_tv_vtt_text;
      TextView superplayerLargeTvVttText = rootView.findViewById(id);
      if (superplayerLargeTvVttText == null) {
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

      // If the layout repeats an id, whichever match findViewById reaches first is bound, and the
      // others are ignored.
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

      // findViewById also checks the root itself, so an id placed on the top RelativeLayout would
      // match here.
      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = rootView.findViewById(id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = rootView.findViewById(id);
      if (superplayerSeekbarProgress == null) {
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

      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = rootView.findViewById(id);
      if (superplayerTvQuality == null) {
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

      id = R.id.superplayer_vod_more;
      VodMoreView superplayerVodMore = rootView.findViewById(id);
      if (superplayerVodMore == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_quality;
      VodQualityView superplayerVodQuality = rootView.findViewById(id);
      if (superplayerVodQuality == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root cast needs the
      // layout's top element to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new SuperplayerVodPlayerFullscreenBinding((RelativeLayout) rootView,
          superplayerCoverView, superplayerGestureProgress, superplayerIvBack,
          superplayerIvDanmuku, superplayerIvLock, superplayerIvMore, superplayerIvPause,
          superplayerIvReplay, superplayerIvSnapshot, superplayerLargeIvWaterMark,
          superplayerLargeTvVttText, superplayerLlBottom, superplayerLlReplay, superplayerPbLive,
          superplayerResume, superplayerRlTop, superplayerSeekbarProgress, superplayerTvBackToLive,
          superplayerTvCurrent, superplayerTvDuration, superplayerTvQuality, superplayerTvTitle,
          superplayerVideoProgressLayout, superplayerVipWatchView, superplayerVodMore,
          superplayerVodQuality);
    }
    // getResourceName yields the full package:type/entry form, so the text ends like
    // :id/superplayer_iv_lock. It throws Resources.NotFoundException if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partial binding with some fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
