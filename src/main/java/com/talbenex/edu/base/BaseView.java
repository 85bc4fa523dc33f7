/*
 * Contract a presenter uses to reach its screen's activity and loading indicator.
 */
package com.talbenex.edu.base;

import android.app.Activity;

/**
 * Description:  基类
 */


public interface BaseView {
    Activity provideActivity();

    void showLoading(int status);
    void hideLoading(int status);
}
