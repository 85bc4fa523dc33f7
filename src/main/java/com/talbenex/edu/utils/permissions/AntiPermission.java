/*
 * Pairs a permission name with an optional listener; the one-argument constructor leaves the
 * listener null.
 */
package com.talbenex.edu.utils.permissions;

public class AntiPermission {

    String                 permissionName;
    AntiPermissionListener listener;

    public AntiPermission(String permissionName, AntiPermissionListener listener) {
        this.permissionName = permissionName;
        this.listener = listener;
    }

    public AntiPermission(String permissionName) {
        this.permissionName = permissionName;
    }

}
