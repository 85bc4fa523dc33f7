/*
 * Requests, in one batch, only the given permissions that PermissionChecker reports as denied.
 * When none are denied, no request is made. Results come back to the activity's
 * onRequestPermissionsResult under requestCode. Example: for CAMERA (granted) and READ_PHONE_STATE
 * (denied), only READ_PHONE_STATE is requested.
 */
package com.talbenex.edu.akeylogin.config;

import android.app.Activity;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static void checkAndRequestPermissions(Activity context, int requestCode, String... permissions) {
        // 已经缺少的android权限
        List<String> perm = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            // 检查该权限是否已经获取
            int result = PermissionChecker.checkSelfPermission(context, permission);
            // 权限是否已经 授权
            if (result == PermissionChecker.PERMISSION_DENIED) {
                // 未授权，加入待请求权限列表中
                perm.add(permission);
            }
        }
        // 申请权限
        if (!perm.isEmpty()) {
            // 请求权限方法
            String[] p = perm.toArray(new String[perm.size()]);
            context.requestPermissions(p, requestCode);
        }
    }
}
