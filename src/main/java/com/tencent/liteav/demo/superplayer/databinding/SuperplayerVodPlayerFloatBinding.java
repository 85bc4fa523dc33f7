/*
 * Holds the views of the floating player layout: inflate passes the inflated root to bind, which
 * finds the video view, close icon and watch view by id and stores them with the root. The holder
 * is built only after all three lookups succeed, so every public field is non-null for the life of
 * the binding. getRoot() gives callers the whole tree to place.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.VipWatchView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperplayerVodPlayerFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView superplayerFloatCloudVideoView;

  @NonNull
  public final ImageView superplayerIvClose;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  private SuperplayerVodPlayerFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView superplayerFloatCloudVideoView,
      @NonNull ImageView superplayerIvClose, @NonNull VipWatchView superplayerVipWatchView) {
    this.rootView = rootView;
    this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
    this.superplayerIvClose = superplayerIvClose;
    this.superplayerVipWatchView = superplayerVipWatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to build layout params, and the root is added below only when
    // attachToParent is set. This keeps bind working on the layout's own root rather than on the
    // parent.
    View root = inflater.inflate(R.layout.superplayer_vod_player_float, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup leaves this labeled block with id still set to the view it was seeking, and
    // no later lookups run. With both superplayer_iv_close and superplayer_vip_watch_view absent,
    // only superplayer_iv_close is named, because it is checked second.
    missingId: {
      id = R.id.superplayer_float_cloud_video_view;
      TXCloudVideoView superplayerFloatCloudVideoView = rootView.findViewById(id);
      if (superplayerFloatCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_close;
      ImageView superplayerIvClose = rootView.findViewById(id);
      if (superplayerIvClose == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = rootView.findViewById(id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new SuperplayerVodPlayerFloatBinding((RelativeLayout) rootView,
          superplayerFloatCloudVideoView, superplayerIvClose, superplayerVipWatchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
