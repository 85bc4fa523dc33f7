/*
 * A two-outcome callback, success or failed, with no separate refusal case.
 */
package com.talbenex.edu.utils.permissions;

public interface AntiPermissionAllListener {
    void success();
    void failed();
}
