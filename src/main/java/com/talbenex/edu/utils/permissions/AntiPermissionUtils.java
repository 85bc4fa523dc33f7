package com.talbenex.edu.utils.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。Permissions already granted are not asked again; the rest are requested together
 * and the result comes back through BaseActivity.onRequestPermissionsResult into handlePermission.
 * Only one request is pending at a time: a new request replaces the previous one's listeners.
 */
public class AntiPermissionUtils {

    private static final int REQUEST_CODE = 0x4150;

    private static AntiPermissionUtils instance;

    private Activity activity;
    private AntiPermissionAllListener allListener;
    private AntiPermission[] permissions;

    public static AntiPermissionUtils getInstance() {
        if (instance == null)
            instance = new AntiPermissionUtils();
        return instance;
    }

    /**
     * allListener.success() once every permission is granted, failed() if any is denied. Each
     * AntiPermission's own listener, when set, hears about its permission alone.
     */
    public void requestPermission(Activity activity, AntiPermissionAllListener allListener, AntiPermission... permissions) {
        List<String> notGranted = new ArrayList<>();
        for (AntiPermission permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission.permissionName) != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permission.permissionName);
            }
        }
        if (notGranted.isEmpty()) {
            for (AntiPermission permission : permissions) {
                if (permission.listener != null) {
                    permission.listener.success();
                }
            }
            if (allListener != null) {
                allListener.success();
            }
            return;
        }
        this.activity = activity;
        this.allListener = allListener;
        this.permissions = permissions;
        ActivityCompat.requestPermissions(activity, notGranted.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * 处理权限申请结果。Other request codes are ignored. A denied permission is "refuse" while the
     * system would still ask again, and "failed" once the user chose not to be asked.
     */
    public void handlePermission(int requestCode, String[] permissionNames, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissions == null) {
            return;
        }
        Activity activity = this.activity;
        AntiPermissionAllListener allListener = this.allListener;
        AntiPermission[] permissions = this.permissions;
        this.activity = null;
        this.allListener = null;
        this.permissions = null;

        boolean allGranted = true;
        for (AntiPermission permission : permissions) {
            boolean granted = isGranted(permission.permissionName, permissionNames, grantResults, activity);
            if (!granted) {
                allGranted = false;
            }
            if (permission.listener != null) {
                if (granted) {
                    permission.listener.success();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.permissionName)) {
                    permission.listener.refuse();
                } else {
                    permission.listener.failed();
                }
            }
        }
        if (allListener != null) {
            if (allGranted) {
                allListener.success();
            } else {
                allListener.failed();
            }
        }
    }

    /**
     * A permission absent from the result (it was granted before the request) counts as granted
     * if it still is.
     */
    private boolean isGranted(String name, String[] permissionNames, int[] grantResults, Activity activity) {
        for (int i = 0; i < permissionNames.length && i < grantResults.length; i++) {
            if (name.equals(permissionNames[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED;
    }
}
