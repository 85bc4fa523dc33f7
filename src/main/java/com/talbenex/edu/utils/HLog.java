/*
 * Writes error-level log lines under one fixed tag; a null message prints as "null".
 */
package com.talbenex.edu.utils;

import android.util.Log;

/**
 * 日志打印，固定 TAG "HLog"
 */
public class HLog {

    private static final String TAG = "HLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
