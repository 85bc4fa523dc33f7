/*
 * Hosts the main pager linked to the bottom navigation view, and stores OpenInstall wake-up data.
 * Both the first intent and any later one from onNewIntent go to OpenInstall.getWakeUp, whose
 * callback saves the channel code and bind data to Preferences. The back key is routed to the
 * presenter's exitBy2Click, and a JunpKeTangTab event switches the pager to its second page.
 */
package com.talbenex.edu.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.databinding.ActivityMainBinding;
import com.talbenex.edu.ui.evenbus.bean.JunpKeTangTab;
import com.talbenex.edu.ui.main.adapter.MainFragmentAdapter;
import com.talbenex.edu.ui.main.presenter.MainPresenter;
import com.talbenex.edu.utils.shared_preferences.Preferences;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> {

    /**
     * Starts this activity from any context with a plain intent and no extras.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(MainActivity.this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the running activity receives a new intent, that intent is handed over directly,
        // because getIntent() would still return the original one.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        mBinding.mViewPager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager()));
        mBinding.mViewPager.bindBottom(mBinding.mainBottomView);
    }

    @Override
    public Boolean isNeedTransparentBar() {
        return true;
    }

    /**
     * As a field initializer this adapter exists before initData runs, so the getWakeUp calls
     * there always receive a non-null listener.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            // Both values are stored as received, even when the wake-up carries no channel or
            // data.
            Preferences.saveChannelCode(channelCode);
            Preferences.saveBindData(bindData);
            Log.e("info", "获取数据渠道" + channelCode);
            Log.e("info", "获取数据绑定" + bindData);
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://点击手机返回按钮监听
                mPresenter.exitBy2Click();
                break;
        }
        // super.onKeyDown is never called and every key returns false, so back handling is left
        // entirely to exitBy2Click.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JunpKeTangTab junpKeTangTab) {
        // Index 1 is the pager's second page.
        mBinding.mViewPager.setCurrentItem(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener reference is dropped once the activity is destroyed.
        wakeUpAdapter = null;
    }
}
