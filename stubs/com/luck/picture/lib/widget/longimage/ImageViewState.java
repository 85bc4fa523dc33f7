// Stand-in for PictureSelector 2.x (not served by any registry here): starting scale, centre and orientation of a SubsamplingScaleImageView.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {

    public ImageViewState(float scale, PointF center, int orientation) {
    }
}
