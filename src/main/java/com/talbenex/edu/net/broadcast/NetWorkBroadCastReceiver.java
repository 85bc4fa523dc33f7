/*
 * Tracks the device's connection type in one static value and broadcasts changes over EventBus.
 * Each received broadcast, or a direct call to check, asks ConnectivityManager for the active
 * network and maps it to 0, 1, 2 or -1. It posts a NetworkBean only when that value differs from
 * the stored one. OkHttpRequest reads isConnect to choose its failure message.
 */
package com.talbenex.edu.net.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.talbenex.edu.net.NetworkBean;

import org.greenrobot.eventbus.EventBus;

public class NetWorkBroadCastReceiver extends BroadcastReceiver {
    private static final String WIFI = "WIFI";
    private static final String MOBILE = "MOBILE";
    /**
     * Shared by all receivers and callers. Starting at 0 means isConnect reports false until check
     * has run once and found a network.
     */
    private static int currentType = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        check(context);
    }

    /**
     * 获取网络类型
     */
    private static int getNetType(Context context) {
        ConnectivityManager service = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int type = 0;
        // API 23 and up read the NetworkCapabilities of the active network; older releases use the
        // type name from NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (service == null) {
                return -1;
            }
            Network activeNetwork = service.getActiveNetwork();
            NetworkCapabilities networkCapabilities = service.getNetworkCapabilities(activeNetwork);
            // No active network, or no capabilities for it, counts as no connection.
            if (networkCapabilities == null) {
                return 0;
            }
            // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports
            // yields 2.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return 2;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return 1;
            } else {
                type = -1;
            }
        } else {
            NetworkInfo activeNetworkInfo = service.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) return 0;
            String typeName = activeNetworkInfo.getTypeName();
            if (WIFI.equals(typeName)) {
                return 2;
            } else if (!MOBILE.equals(typeName)) {
                type = -1;
            } else {
                return 1;
            }
        }

        return type;
    }

    public static boolean isConnect() {
        // True for any state but 0, including -1 for a transport that is neither Wi-Fi nor
        // cellular.
        return currentType != 0;
    }

    public static void check(Context context) {
        int type = getNetType(context);
        // Posting only on change keeps repeated broadcasts silent: the first Wi-Fi broadcast moves
        // 0 to 2 and posts, while a second finds 2 equal to 2 and posts nothing.
        if (currentType != type) {
            currentType = type;
            // 0无网络，1流量，2wifi，-1其他
            NetworkBean bean = new NetworkBean();
            bean.setType(type);
            EventBus.getDefault().post(bean);
        }
    }

}
