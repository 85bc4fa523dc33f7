/*
 * Reads this app's version code and name from the package manager; a failed lookup gives 0 or an
 * empty string instead of an error.
 */
package com.talbenex.edu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talbenex.edu.aplication.MyApplication;

/**
 * 应用版本信息，读自本应用的 PackageInfo
 */
public class PhoneInfoUtil {

    /**
     * 当前安装的版本号（versionCode），读取失败时为 0
     */
    public static int getCurrentVersionCode() {
        // The application instance serves as context, so callers need not pass one.
        PackageInfo info = getPackageInfo(MyApplication.getInstance());
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前安装的版本名（versionName），读取失败时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A null versionName also maps to "", so this never returns null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Flags 0 request only the basic package info, which already includes both version fields.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
