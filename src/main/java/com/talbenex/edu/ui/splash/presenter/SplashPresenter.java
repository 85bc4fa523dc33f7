/*
 * Drives the splash countdown and decides where the splash screen goes next. initParameter must
 * run before intentJudge, because intentJudge stops the TimeCountdown that initParameter creates.
 * Routing goes home only when the welcome flag is set and a request token is stored. Otherwise it
 * takes the welcome path.
 */
package com.talbenex.edu.ui.splash.presenter;

import android.text.TextUtils;
import android.view.WindowManager;

import com.talbenex.edu.base.BasePresenter;
import com.talbenex.edu.ui.splash.model.SplashModel;
import com.talbenex.edu.ui.splash.view.SplashView;
import com.talbenex.edu.utils.TimeCountdown;
import com.talbenex.edu.utils.shared_preferences.Preferences;

public class SplashPresenter extends BasePresenter<SplashView, SplashModel> {

    private TimeCountdown timeCountdown;

    public SplashPresenter(SplashView view) {
        super(view);
    }

    @Override
    public SplashModel getModel() {
        return new SplashModel();
    }

    /**
     * 初始化启动页参数
     */
    public void initParameter() {
        // The view is cast to TimeCountdown.TimeListener, so any SplashView passed to this
        // presenter must also implement that listener.
        timeCountdown = new TimeCountdown((TimeCountdown.TimeListener) mView);
        timeCountdown.startTime(3);
    }

    public void getPic() {

    }

    /**
     * 判断跳转登录还是欢迎页，或者直接进入首页
     */
    public void intentJudge() {
        timeCountdown.endTime();
        //退出全屏
        mContext.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        if (Preferences.getUserIsFirstEnterWel() && !TextUtils.isEmpty(Preferences.getReqToken())) { //直接跳主页
            mView.enterHome();
        } else {//跳欢迎页
            mView.enterWelcome();
        }
    }

}
