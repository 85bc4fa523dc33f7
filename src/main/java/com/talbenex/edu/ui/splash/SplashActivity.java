/*
 * Splash screen that starts a three-second countdown through SplashPresenter, shows the remaining
 * seconds on the skip label, and moves on when the countdown ends or skip is tapped. Both paths
 * call intentJudge, which picks enterHome or enterWelcome, and each of those finishes this
 * activity so back does not return to it. The install channel and data reported by OpenInstall are
 * saved to Preferences for later reads.
 */
package com.talbenex.edu.ui.splash;

import android.os.Bundle;
import android.view.View;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.databinding.ActivitySplashBinding;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.mine.LoginActivity;
import com.talbenex.edu.ui.splash.presenter.SplashPresenter;
import com.talbenex.edu.ui.splash.view.SplashView;
import com.talbenex.edu.utils.TimeCountdown;
import com.talbenex.edu.utils.shared_preferences.Preferences;

/**
 * 功能描述：启动页面
 */
public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding>
        implements SplashView, TimeCountdown.TimeListener {

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers the skip label for click handling; its taps arrive in onClick.
        getOnClicksViewList(mBinding.tvSkip);

        //初始化启动页计时
        mPresenter.initParameter();


        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                String channel = appData.getChannel();
                String data = appData.getData();
                Preferences.saveChannelCode(channel.toString());
                Preferences.saveBindData(data.toString());
            }
       });
    }


    /**
     * 进入首页
     */
    @Override
    public void enterHome() {
        MainActivity.actionStart(mContext);
        finish();
    }

    /**
     * 进入欢迎页
     */
    @Override
    public void enterWelcome() {
        LoginActivity.actionStart(mContext, "");
        // Sets the welcome flag that intentJudge requires, together with a stored request token,
        // before it sends the user straight to the home screen.
        Preferences.saveUserFirstEnterWel(true);
        finish();
    }

    @Override
    public Boolean isNeedHiddenBar() {
        return true;
    }


    /**
     * 定时器回调
     *
     * @param time 倒计时的秒数
     */
    @Override
    public void timeRunListener(int time) {
        if (mBinding.tvSkip != null) {
            // Clamps a negative countdown value to zero, so the label reads 0s rather than a
            // negative count.
            if (time < 1) {
                time = 0;
            }
            mBinding.tvSkip.setText(time + "s跳转");
        }

    }

    /**
     * 定时器回调
     */
    @Override
    public void timeEndListener() {
        if (mPresenter != null) {
            // Timer end and the skip tap share this routing, and intentJudge stops the countdown
            // first.
            mPresenter.intentJudge();
        }

    }

    @Override
    public Boolean isNeedTransparentBar() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //跳过
        if (id == R.id.tv_skip) {
            // Same routing as when the countdown ends, reached early by the user.
            mPresenter.intentJudge();
        }
    }







}
