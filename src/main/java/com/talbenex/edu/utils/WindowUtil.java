/*
 * Converts dp to pixels with the system display density.
 */
package com.talbenex.edu.utils;

import android.content.res.Resources;

public class WindowUtil {

    /**
     * dp 转 px，按屏幕密度换算并四舍五入
     */
    public static int dp2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds, e.g. 10 dp at density 2.75 gives 28.
        return (int) (dp * density + 0.5f);
    }
}
