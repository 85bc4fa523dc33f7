package com.talbenex.edu.akeylogin.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.talbenex.edu.R;
import com.talbenex.edu.databinding.LayoutAKeyLoginBinding;
import com.talbenex.edu.ui.main.mine.LoginActivity;

/**
 * Sets up the one-key login page of PhoneNumberAuthHelper: the SDK's own texts and colours, plus
 * the app's layout_a_key_login with the entries to the other login ways.
 */
public class BaseUIConfig {
    public Activity mActivity;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * type is the theme index from the launching intent. There is one page design, so every index
     * gets it.
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    /**
     * Must run before getLoginToken, which opens the page. The added layout is removed first, so
     * calling this again does not add it twice.
     */
    public void configAuthPage() {
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_a_key_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        LayoutAKeyLoginBinding binding = LayoutAKeyLoginBinding.bind(view);
                        // Both entries leave for LoginActivity ("1": without reopening this page).
                        // WeChat login runs there, after the user agrees to the terms.
                        View.OnClickListener toLogin = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginActivity.actionStart(mActivity, "1");
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        };
                        binding.llWxLogin.setOnClickListener(toLogin);
                        binding.tvLogin.setOnClickListener(toLogin);
                    }
                })
                .build());
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("一键登录")
                .setNavColor(ContextCompat.getColor(mActivity, R.color.global_color))
                .setStatusBarColor(ContextCompat.getColor(mActivity, R.color.global_color))
                .setLogBtnText("本机号码一键登录")
                // The added layout already offers the other login ways.
                .setSwitchAccHidden(true)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .create());
    }

    /**
     * Back from another screen, the page's login button stops its loading state.
     */
    public void onResume() {
        mAuthHelper.hideLoginLoading();
    }
}
