// Stand-in for PictureSelector 2.x (not served by any registry here): long-image view, here a plain ImageView that fills its width and scrolls vertically.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Drags move a vertical offset; updateMatrix scales the bitmap to cover the view, centres it
 * across and clamps the offset to the image's top and bottom edges.
 */
public class SubsamplingScaleImageView extends ImageView {

    /** Rotation in degrees. */
    public static final int ORIENTATION_0 = 0;
    /** The image fills the view at least in both directions. */
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    /** A double-tap zooms towards the view's centre. */
    public static final int ZOOM_FOCUS_CENTER = 2;

    /**
     * Except minimumScaleType, these settings are only stored, since this stub has no zoom, unlike
     * the library's view, which applies them to its zoom gestures.
     */
    private boolean quickScaleEnabled;
    private boolean zoomEnabled = true;
    private int doubleTapZoomDuration;
    private int minimumScaleType = SCALE_TYPE_CENTER_CROP;
    private int doubleTapZoomDpi;

    private float lastY;
    private float offsetY;

    public SubsamplingScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = durationMs;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    /**
     * Shows the picture scaled to the view's width, from the top (the start the app asks for: scale 0 fits, centre 0,0, orientation 0).
     */
    public void setImage(ImageSource imageSource, ImageViewState state) {
        // The state argument is ignored here, while the library's view starts at the scale and
        // centre it gives.
        offsetY = 0;
        setImageBitmap(imageSource.getBitmap());
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                updateMatrix();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateMatrix() {
        if (getDrawable() == null || getWidth() == 0) {
            return;
        }
        int imageWidth = getDrawable().getIntrinsicWidth();
        int imageHeight = getDrawable().getIntrinsicHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float scale = Math.max((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        if (minimumScaleType != SCALE_TYPE_CENTER_CROP) {
            scale = Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
        }
        float minOffset = Math.min(0, getHeight() - imageHeight * scale);
        offsetY = Math.max(minOffset, Math.min(0, offsetY));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - imageWidth * scale) / 2f, offsetY);
        setImageMatrix(matrix);
    }
}
