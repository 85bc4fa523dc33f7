// Stand-in for PictureSelector 2.x (not served by any registry here): entry point that opens the picker, camera pick or previews for an Activity or Fragment.
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;

public final class PictureSelector {

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /**
     * Picks from the device's media folders; chooseMode is one of PictureMimeType.ofAll/ofImage/ofVideo.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /**
     * Hands back the newest camera (DCIM) item of the given kind.
     */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /**
     * Theme for the preview screens opened from the returned model.
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        PictureSelectionModel model = new PictureSelectionModel(this, PictureMimeType.ofAll(), false);
        model.themeStyleId = themeStyleId;
        return model;
    }

    Activity getActivity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }
}
