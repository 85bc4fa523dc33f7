// Stand-in for the Tencent super player SDK (not served by any registry here): trial viewing limit of a video.
package com.tencent.liteav.demo.superplayer.model;

public class VipWatchModel {

    private final String tipStr;
    private final long canWatchTime;

    /**
     * @param tipStr       text shown when the trial ends
     * @param canWatchTime trial length in seconds
     */
    public VipWatchModel(String tipStr, long canWatchTime) {
        this.tipStr = tipStr;
        this.canWatchTime = canWatchTime;
    }

    public String getTipStr() {
        return tipStr;
    }

    public long getCanWatchTime() {
        return canWatchTime;
    }
}
