/*
 * Plays a video url in the picture library's built-in player, launched from an Activity or
 * Fragment.
 */
package com.talbenex.edu.utils.camera;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.talbenex.edu.R;

/**
 * 播放视频
 * <p>
 * Activity、Fragment
 */
public class VideoLookUtils {

    /**
     * Any other object makes this return without playing anything. The orientation is left
     * unspecified so the system chooses it, and downloading from the preview is turned off.
     */
    public static void lookVideo(Object mContext, String url) {

        PictureSelector pictureSelector = null;

        if (mContext instanceof Activity) {
            pictureSelector = PictureSelector.create((Activity) mContext);
        } else if (mContext instanceof Fragment) {
            pictureSelector = PictureSelector.create((Fragment) mContext);
        } else {
            return;
        }

        pictureSelector.themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .externalPictureVideo(url);
    }

}
