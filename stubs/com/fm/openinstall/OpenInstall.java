// Stand-in for the OpenInstall attribution SDK (not served by any registry here): install/wake-up data and register reports.
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Install data has no source here, so it is always empty strings. Wake-up data is read from the
 * query of the intent's URI (parameters "channel" and "bind").
 */
public class OpenInstall {

    private static int sReportRegisterCount;

    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData("", ""));
    }

    /**
     * Only an intent that carries a URI is a wake-up; any other intent gets no callback.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        adapter.onWakeUp(new AppData(queryOrEmpty(uri, "channel"), queryOrEmpty(uri, "bind")));
    }

    /**
     * Records that a registration was completed.
     */
    public static void reportRegister() {
        sReportRegisterCount++;
    }

    /**
     * How many times reportRegister has been called in this process.
     */
    public static int getReportRegisterCount() {
        return sReportRegisterCount;
    }

    private static String queryOrEmpty(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null ? "" : value;
    }
}
