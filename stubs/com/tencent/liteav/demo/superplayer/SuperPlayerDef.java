// Stand-in for the Tencent super player SDK (not served by any registry here): player states and display modes.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    /**
     * END: nothing loaded, or stopped. PAUSE: loaded and not advancing. PLAYING: the clock runs.
     */
    public enum PlayerState {
        PLAYING,
        PAUSE,
        END
    }

    /**
     * This stand-in always plays in WINDOW mode.
     */
    public enum PlayerMode {
        WINDOW,
        FLOAT
    }
}
