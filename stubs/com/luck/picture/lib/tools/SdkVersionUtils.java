// Stand-in for PictureSelector 2.x (not served by any registry here): platform version check.
package com.luck.picture.lib.tools;

import android.os.Build;

public class SdkVersionUtils {

    /** True on Android 10 (Q) and later. */
    public static boolean checkedAndroid_Q() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
