/*
 * Treats a call as a fast repeat click when it comes less than 400 ms after the last accepted
 * click; the shared timestamp is static and guarded by synchronization.
 */
package com.talbenex.edu.utils;

//避免重复点击使用
public class DoubleClickUtil {
    private static final int CLICK_INTERVAL = 400;
    private static long lastClickTime;

    //避免重复点击使用
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        // Only accepted clicks move the timestamp. Example: accepted at 1000 ms, a call at 1300
        // returns true, and one at 1450 returns false.
        lastClickTime = time;
        return false;
    }
}
