/*
 * View contract for the two exits the splash screen can take.
 */
package com.talbenex.edu.ui.splash.view;

import com.talbenex.edu.base.BaseView;

public interface SplashView extends BaseView {

    //进入首页
    void enterHome();

    //进入欢迎页
    void enterWelcome();

}
