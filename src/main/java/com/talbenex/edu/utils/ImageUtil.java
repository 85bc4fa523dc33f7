/*
 * Resizes a bitmap to an exact width and height by scaling each axis on its own.
 */
package com.talbenex.edu.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtil {

    /**
     * 按指定宽高缩放图片（用于微信分享缩略图），宽高比不保持
     */
    public static Bitmap WxscaleImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        // Each axis gets its own factor, e.g. 200x100 to 150x150 scales x by 0.75 and y by 1.5.
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        // The last argument turns on filtering, which smooths the scaled pixels.
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
}
