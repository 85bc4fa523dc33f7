// Stand-in for the JPush push SDK (not served by any registry here): keeps the alias set for this device.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String sAlias;

    /**
     * Keeps the alias; the sequence only tags a request and is not used here.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    /**
     * The alias last passed to setAlias, or null before any call.
     */
    public static String getAlias() {
        return sAlias;
    }
}
