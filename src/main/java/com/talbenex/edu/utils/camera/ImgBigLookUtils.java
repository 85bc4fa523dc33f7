/*
 * Opens the picture library's full-screen preview of a media list from an Activity or Fragment,
 * starting at a given item, with downloading turned off.
 */
package com.talbenex.edu.utils.camera;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talbenex.edu.R;

import java.util.List;

/**
 * 查看大图
 * <p>
 * Activity、Fragment
 */
public class ImgBigLookUtils {

    /**
     * position indexes into selectList and picks the item shown first; for an object that is
     * neither an Activity nor a Fragment, the method just returns.
     */
    public static void lookBig(Object mContext, int position, List<LocalMedia> selectList) {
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
                .openExternalPreview(position, selectList);
    }

}
