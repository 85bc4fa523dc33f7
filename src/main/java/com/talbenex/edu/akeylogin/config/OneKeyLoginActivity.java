/*
 * Runs the carrier one-tap phone-number login and, on success, signs the user in to the app's
 * backend. onCreate builds the listener and PhoneNumberAuthHelper in sdkInit, lets BaseUIConfig
 * style the auth page, then oneKeyLogin asks for a login token. A successful token flows through
 * getResultWithToken, getToken (/capi/loginauth) and getUserInfo (/capi/userinfo), which stores
 * the session and opens MainActivity. A token failure that parses opens LoginActivity with "1" and
 * finishes this activity. sdkInit has to run before BaseUIConfig.init and oneKeyLogin, because
 * both read the helper and listener it sets.
 */
package com.talbenex.edu.akeylogin.config;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.talbenex.edu.R;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.UserInfo;
import com.talbenex.edu.ui.main.home.MainActivity;
import com.talbenex.edu.ui.main.mine.LoginActivity;
import com.talbenex.edu.ui.main.mine.bean.OnKeyToken;
import com.talbenex.edu.ui.main.mine.bean.TokenBean;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.shared_preferences.Preferences;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

public class OneKeyLoginActivity extends Activity {

    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private int mUIType;
    private BaseUIConfig mUIConfig;
    private Context mContext;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "theme" extra selects the BaseUIConfig variant. It is -1 when the intent has no such
        // extra.
        mUIType = getIntent().getIntExtra("theme", -1);


        setContentView(R.layout.activity_a_key_login);
        mContext = this;

        /**
         * 2. 初始化密钥信息
         */
        sdkInit("YOUR_AUTH_SDK_SECRET");

        // This has to come after sdkInit; before that, mPhoneNumberAuthHelper is still null.
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);

        oneKeyLogin();
    }

    public void sdkInit(String info) {
        // Both getInstance calls share this listener, and each callback dismisses the loading
        // dialog first.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);

                    // The same callback reports the auth page opening and the final token. Only
                    // CODE_SUCCESS carries a token that is exchanged.
                    if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + ret);
                    }
                    if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    // A parse error or an exception from the exchange is only printed, and no
                    // navigation follows.
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Code 700000 and every other code take the same path: a toast, LoginActivity
                    // with "1", then finish.
                    if ("700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        LoginActivity.actionStart(mContext, "1");
                        finish();
                    } else {
                        // 切换其它方式
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        LoginActivity.actionStart(mContext, "1");
                        finish();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The helper's listener is cleared after a failure, even when parsing threw.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        // The helper is first obtained with the activity context; setAuthSDKInfo then applies the
        // key passed in as info.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

        // Turns on logging in the SDK's reporter.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        mPhoneNumberAuthHelper.setAuthSDKInfo(info);
    }

    private void oneKeyLogin() {
        // Fetches the helper again with the application context and the same listener, replacing
        // the field that sdkInit set.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this.getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        // The auth page is configured before getLoginToken, so the page already carries the
        // BaseUIConfig styling when it opens.
        mUIConfig.configAuthPage();
        // 5000 is passed straight through as the timeOut argument of getLoginToken.
        getLoginToken(5000);
    }

    public void getLoginToken(int timeOut) {
        // Nothing is returned here. Results arrive later through mTokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    public void getResultWithToken(final String token) {
        // 获取的 token 到服务端换取结果，需要用AccessToken 到运营商验证接口换取掩码数据信息
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                String result = MockRequest.getPhoneNumber(token);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        OnKeyToken yystoken = new Gson().fromJson(result, OnKeyToken.class);
                        getToken(yystoken.getToken());
                    }
                });
            }
        });
    }

    /**
     * token换取结果，获取手机号
     */
    private void getToken(String token) {
        // Posts the carrier token as accessToken. The TokenBean response feeds both getUserInfo
        // and the JPush alias.
        new RequestParams()
                .setMethod(RequestMethod.POST_JSON)
                .setUrl("/capi/loginauth")
                .addParams("accessToken", token)
                .setOnResponseClass(TokenBean.class)
                .setOnResponse(new IResponseView<TokenBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only goes to the default IResponseView handling; nothing here
                        // navigates or finishes.
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(TokenBean bean) {
                        getUserInfo(bean);
                        // The alias is set with sequence 0 and the user bind id from the loginauth
                        // response.
                        JPushInterface.setAlias(mContext, 0, bean.getUserBingId());
                    }
                })
                .request();
    }

    /**
     * 获取用户数据
     */
    private void getUserInfo(TokenBean tokenBean) {
        // Uses the reqToken from the loginauth response to fetch the profile.
        new RequestParams()
                .setMethod(RequestMethod.POST_JSON)
                .setUrl("/capi/userinfo")
                .addParams("reqToken", tokenBean.getReqToken())
                .setOnResponseClass(UserInfo.class)
                .setOnResponse(new IResponseView<UserInfo>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // On failure it shows a network-error toast and closes the activity
                        // without saving anything.
                        ToastUtil.showToast("网路异常");
                        finish();
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        // The reqToken and the profile, serialized to JSON, are stored before
                        // MainActivity starts.
                        Preferences.saveReqToken(tokenBean.getReqToken());
                        Preferences.saveUserInfo(new Gson().toJson(data));

                        //完成上报
                        OpenInstall.reportRegister();

                        MainActivity.actionStart(mContext);
                        // Closes the SDK auth page once MainActivity has been launched.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1002, every result code finishes the activity. Other request codes are
        // left to the superclass only.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                finish();
            } else {
                finish();
            }
        }
    }

    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused; its message and cancelability are set again on
        // each show.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

    }

    public void hideLoadingDialog() {
        // Does nothing until a dialog exists, so the token callbacks can call it whether or not
        // one was shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mUIConfig is set in onCreate, which always runs before the first onResume.
        mUIConfig.onResume();
    }
}
