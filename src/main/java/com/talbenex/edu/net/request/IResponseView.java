/*
 * Default IResponse that ignores success and toasts any non-empty failure message, so failures
 * with an empty message stay silent.
 */
package com.talbenex.edu.net.request;

import android.text.TextUtils;

import com.talbenex.edu.utils.ToastUtil;

public class IResponseView<T> implements IResponse<T> {

    @Override
    public void onSuccess(T result) {

    }

    @Override
    public void onFailure(int errorNo, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(errorMsg);
        }
    }
}
