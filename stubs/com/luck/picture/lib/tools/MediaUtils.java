// Stand-in for PictureSelector 2.x (not served by any registry here): image proportion check.
package com.luck.picture.lib.tools;

public class MediaUtils {

    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return height > width * 3;
    }
}
