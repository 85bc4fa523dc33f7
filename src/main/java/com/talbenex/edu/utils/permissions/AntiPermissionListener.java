/*
 * A three-outcome callback that adds refuse to the success and failed cases.
 */
package com.talbenex.edu.utils.permissions;

public interface AntiPermissionListener {

    void success();
    void refuse();
    void failed();

}
