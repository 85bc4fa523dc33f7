package com.talbenex.edu.utils;

import android.util.Log;

/**
 * 日志打印。A null message is printed as "null" (android.util.Log rejects null).
 */
public class LogUtil {

    public static void LogD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
