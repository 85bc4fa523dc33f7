// Stand-in for the Tencent super player SDK (not served by any registry here): what to play and how to start it.
package com.tencent.liteav.demo.superplayer;

import com.tencent.liteav.demo.superplayer.model.VipWatchModel;

public class SuperPlayerModel {

    /** playWithModel starts playing at once. */
    public static final int PLAY_ACTION_AUTO_PLAY = 0;
    /** playWithModel starts playing only when auto-play is set on the view. */
    public static final int PLAY_ACTION_MANUAL_PLAY = 1;
    /** playWithModel only loads; onResume or a tap starts playing. */
    public static final int PLAY_ACTION_PRELOAD = 2;

    public String url;
    public String title;
    public String coverPictureUrl;
    /** When set, playback stops at its canWatchTime and the view reports vipClick. */
    public VipWatchModel vipWatchMode;
    public int playAction = PLAY_ACTION_AUTO_PLAY;
}
