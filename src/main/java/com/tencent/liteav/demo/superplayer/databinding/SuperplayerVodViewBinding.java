/*
 * Binds the superplayer_vod_view layout, whose required views are a TXCloudVideoView, a
 * FloatPlayer, a FullScreenPlayer, a WindowPlayer and a DanmuView. inflate builds the tree and
 * hands it to bind, which resolves the five views by id and only then constructs the binding. A
 * missing view ends in a NullPointerException naming its id. Callers reach the views through final
 * fields and reach the RelativeLayout root through getRoot.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.player.FloatPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.FullScreenPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.WindowPlayer;
import com.tencent.liteav.demo.superplayer.ui.view.DanmuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperplayerVodViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView superplayerCloudVideoView;

  @NonNull
  public final FloatPlayer superplayerControllerFloat;

  @NonNull
  public final FullScreenPlayer superplayerControllerLarge;

  @NonNull
  public final WindowPlayer superplayerControllerSmall;

  @NonNull
  public final DanmuView superplayerDanmukuView;

  /**
   * Private and reached only from bind, after all five lookups have returned non-null views.
   */
  private SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView superplayerCloudVideoView,
      @NonNull FloatPlayer superplayerControllerFloat,
      @NonNull FullScreenPlayer superplayerControllerLarge,
      @NonNull WindowPlayer superplayerControllerSmall,
      @NonNull DanmuView superplayerDanmukuView) {
    this.rootView = rootView;
    this.superplayerCloudVideoView = superplayerCloudVideoView;
    this.superplayerControllerFloat = superplayerControllerFloat;
    this.superplayerControllerLarge = superplayerControllerLarge;
    this.superplayerControllerSmall = superplayerControllerSmall;
    this.superplayerDanmukuView = superplayerDanmukuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, while the attach
    // below keeps the layout's root, not parent, as the bound view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is the cloud video view, then the float, large and small controllers, then
   * the danmuku view. The first missing view in that order is the one reported.
   */
  @NonNull
  public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.superplayer_cloud_video_view;
      // findViewById also matches rootView itself. A view found under this id but of another class
      // throws ClassCastException at this assignment.
      TXCloudVideoView superplayerCloudVideoView = rootView.findViewById(id);
      if (superplayerCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_float;
      FloatPlayer superplayerControllerFloat = rootView.findViewById(id);
      if (superplayerControllerFloat == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      FullScreenPlayer superplayerControllerLarge = rootView.findViewById(id);
      if (superplayerControllerLarge == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_small;
      WindowPlayer superplayerControllerSmall = rootView.findViewById(id);
      if (superplayerControllerSmall == null) {
        break missingId;
      }

      id = R.id.superplayer_danmuku_view;
      DanmuView superplayerDanmukuView = rootView.findViewById(id);
      if (superplayerDanmukuView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new SuperplayerVodViewBinding((RelativeLayout) rootView, superplayerCloudVideoView,
          superplayerControllerFloat, superplayerControllerLarge, superplayerControllerSmall,
          superplayerDanmukuView);
    }
    // getResourceName expands the int id to its package:type/entry form, so a missing danmuku view
    // yields a message ending in id/superplayer_danmuku_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
