// Stand-in for PictureSelector 2.x (not served by any registry here): full-screen player for a video file path or URL.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Reads a video path, a theme and an orientation from the intent, with the theme set before
 * super.onCreate, and plays the path in a centred VideoView with a MediaController once prepared.
 */
public class PictureVideoPlayActivity extends Activity {

    static final String EXTRA_PATH = "videoPath";
    static final String EXTRA_THEME = "themeStyle";
    static final String EXTRA_ORIENTATION = "orientation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getIntent().getIntExtra(EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final VideoView videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        setContentView(root);

        videoView.setMediaController(new MediaController(this));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
        videoView.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
    }
}
