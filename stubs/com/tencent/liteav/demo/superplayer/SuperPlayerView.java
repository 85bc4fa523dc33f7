// Stand-in for the Tencent super player SDK (not served by any registry here): shows cover and title and plays by a clock.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.superplayer.model.VipWatchModel;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Nothing is decoded: the current time starts at the start time and advances one second per tick
 * on the main looper while playing. The duration is read in the background from the header of the
 * model's media when it is a WAV file; until then, and for other media, it reads 0 (unknown) and
 * playback runs until it is paused or stopped. At the end it starts again from 0 when loop is set,
 * else it stops and reports onPlayEnd. A model with a VipWatchModel stops once the time reaches its
 * canWatchTime and reports vipClick; playing cannot go on past that point. A tap on the view pauses
 * or resumes.
 */
public class SuperPlayerView extends FrameLayout {

    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView coverView;
    private final TextView titleView;

    private SuperPlayerModel model;
    private SuperPlayerDef.PlayerState playerState = SuperPlayerDef.PlayerState.END;
    private double startTime;
    private float currentTime;
    private float duration;
    private boolean loop;
    private boolean autoPlay;
    private OnItemClickLitener listener;
    private OnSuperPlayerViewCallback playerViewCallback;

    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            currentTime += 1;
            if (duration > 0 && currentTime > duration) {
                currentTime = duration;
            }
            showTitle();
            if (listener != null) {
                listener.onPlayProgress((long) currentTime, (long) duration);
            }
            if (trialReached()) {
                endTrial();
                return;
            }
            if (duration > 0 && currentTime >= duration && playerState == SuperPlayerDef.PlayerState.PLAYING) {
                if (loop) {
                    currentTime = 0;
                } else {
                    stopClock();
                    playerState = SuperPlayerDef.PlayerState.END;
                    if (playerViewCallback != null) {
                        playerViewCallback.onPlayEnd();
                    }
                    return;
                }
            }
            // The listener may have paused or stopped the player.
            if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    private final Runnable trialEnd = new Runnable() {
        @Override
        public void run() {
            endTrial();
        }
    };

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    onPause();
                } else {
                    onResume();
                }
            }
        });
    }

    /**
     * Loads the model at the start time. It starts playing at once for PLAY_ACTION_AUTO_PLAY, and
     * for PLAY_ACTION_MANUAL_PLAY when auto-play is set; otherwise it waits for onResume.
     */
    public void playWithModel(SuperPlayerModel model) {
        stopClock();
        this.model = model;
        currentTime = (float) startTime;
        duration = 0;
        readDuration(model);
        playerState = SuperPlayerDef.PlayerState.PAUSE;
        if (TextUtils.isEmpty(model.coverPictureUrl)) {
            Glide.with(getContext().getApplicationContext()).clear(coverView);
        } else {
            Glide.with(getContext().getApplicationContext()).load(model.coverPictureUrl).into(coverView);
        }
        showTitle();
        if (model.playAction == SuperPlayerModel.PLAY_ACTION_AUTO_PLAY
                || (model.playAction == SuperPlayerModel.PLAY_ACTION_MANUAL_PLAY && autoPlay)) {
            start();
        }
    }

    /**
     * Resumes a loaded, paused model; does nothing while playing or when stopped.
     */
    public void onResume() {
        if (model != null && playerState == SuperPlayerDef.PlayerState.PAUSE) {
            start();
        }
    }

    public void onPause() {
        if (playerState == SuperPlayerDef.PlayerState.PLAYING) {
            stopClock();
            playerState = SuperPlayerDef.PlayerState.PAUSE;
        }
    }

    /**
     * Stops playback; the current time stays readable.
     */
    public void stopPlay() {
        stopClock();
        playerState = SuperPlayerDef.PlayerState.END;
    }

    /**
     * Stops playback and lets go of the handler callbacks; the current time stays readable.
     */
    public void release() {
        stopClock();
        playerState = SuperPlayerDef.PlayerState.END;
    }

    /**
     * Stops playback and unloads the model; the current time stays readable until the next
     * playWithModel.
     */
    public void resetPlayer() {
        stopClock();
        model = null;
        playerState = SuperPlayerDef.PlayerState.END;
        Glide.with(getContext().getApplicationContext()).clear(coverView);
        titleView.setText("");
    }

    /**
     * Seconds at which the next playWithModel starts.
     */
    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setIsAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setListener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    /**
     * No back button is drawn, so there is nothing to show or hide.
     */
    public void showOrHideBackBtn(boolean show) {
    }

    /**
     * No full-screen button is drawn, so there is nothing to show or hide.
     */
    public void showOrHideZuiDaHuaBtn(boolean show) {
    }

    /**
     * No vertical-feed controls are drawn, so the style has no effect.
     */
    public void setDouYin(boolean douYin) {
    }

    /**
     * No frames are rendered, so the render mode has no effect.
     */
    public void setRenderMode(int renderMode) {
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return playerState;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return SuperPlayerDef.PlayerMode.WINDOW;
    }

    /**
     * Current playback time in seconds.
     */
    public float getCurrentPlaybackTime() {
        return currentTime;
    }

    /**
     * Length of the media in seconds; 0 while unknown.
     */
    public float getPlayableDuration() {
        return duration;
    }

    private void start() {
        if (trialReached()) {
            // Reported from the handler, so callers never see vipClick inside their own call.
            handler.removeCallbacks(trialEnd);
            handler.post(trialEnd);
            return;
        }
        // The listener hears the resume before the clock runs, so it may pause other players.
        if (listener != null) {
            listener.onResume();
        }
        playerState = SuperPlayerDef.PlayerState.PLAYING;
        if (playerViewCallback != null) {
            playerViewCallback.onPlaying();
        }
        handler.postDelayed(clock, TICK_MS);
    }

    /**
     * Reads the length of the model's media off the main thread; it applies only while that model
     * is still loaded.
     */
    private void readDuration(final SuperPlayerModel model) {
        if (TextUtils.isEmpty(model.url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final float seconds = wavSeconds(model.url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (SuperPlayerView.this.model == model) {
                            duration = seconds;
                        }
                    }
                });
            }
        }, "player-duration").start();
    }

    /**
     * Seconds of the WAV file at url (data size / byte rate from its RIFF chunks), or 0 when it is
     * no WAV file or cannot be read.
     */
    private static float wavSeconds(String url) {
        try (InputStream in = new URL(url).openStream()) {
            DataInputStream data = new DataInputStream(in);
            byte[] id = new byte[4];
            data.readFully(id);
            String riff = new String(id, StandardCharsets.US_ASCII);
            data.readFully(new byte[4]);
            data.readFully(id);
            if (!"RIFF".equals(riff) || !"WAVE".equals(new String(id, StandardCharsets.US_ASCII))) {
                return 0;
            }
            long byteRate = 0;
            while (true) {
                data.readFully(id);
                long size = Integer.reverseBytes(data.readInt()) & 0xffffffffL;
                String chunk = new String(id, StandardCharsets.US_ASCII);
                if ("data".equals(chunk)) {
                    return byteRate > 0 ? (float) size / byteRate : 0;
                }
                byte[] body = new byte[(int) (size + (size & 1))];
                data.readFully(body);
                if ("fmt ".equals(chunk) && size >= 12) {
                    byteRate = (body[8] & 0xff) | (body[9] & 0xff) << 8 | (body[10] & 0xff) << 16 | (long) (body[11] & 0xff) << 24;
                }
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private boolean trialReached() {
        VipWatchModel vip = model == null ? null : model.vipWatchMode;
        return vip != null && currentTime >= vip.getCanWatchTime();
    }

    private void endTrial() {
        stopClock();
        playerState = SuperPlayerDef.PlayerState.PAUSE;
        String tip = model.vipWatchMode.getTipStr();
        if (!TextUtils.isEmpty(tip)) {
            titleView.setText(tip);
        }
        if (listener != null) {
            listener.vipClick();
        }
    }

    private void stopClock() {
        handler.removeCallbacks(clock);
        handler.removeCallbacks(trialEnd);
    }

    private void showTitle() {
        int seconds = (int) currentTime;
        String time = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        titleView.setText(model.title == null ? time : model.title + "  " + time);
    }

    /**
     * Player events for a list item; override only the ones needed.
     */
    public static class OnItemClickLitener {

        /** Playback reached the end of the trial. */
        public void vipClick() {
        }

        /** Playback is about to start or resume. */
        public void onResume() {
        }

        /** Each tick, in seconds; duration is 0 when unknown. */
        public void onPlayProgress(long current, long duration) {
        }
    }

    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlayEnd();

        void onPlaying();

        void onError(int code);
    }
}
