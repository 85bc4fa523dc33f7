// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): shows the login page and gives a fresh token carrying the phone's own number on its login button.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

/**
 * One helper per process. getLoginToken shows the login page over the activity it is given (the
 * login button, then the layout added with addAuthRegisterXmlConfig) and reports it as shown
 * (600001); a tap on the login button reports a token (600000) "ak-<line number>-<random>".
 * Without an active network it reports 600008, without a line number 600011, and shows no page.
 * Results go to the current listener on the main thread.
 */
public class PhoneNumberAuthHelper {

    private static final String TAG = "PhoneNumberAuthHelper";
    private static PhoneNumberAuthHelper sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private Context context;
    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;
    private AuthRegisterXmlConfig authRegisterXmlConfig;
    private View loginPage;

    private PhoneNumberAuthHelper() {
    }

    /**
     * Returns the shared helper; each call replaces its context and listener.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.context = context.getApplicationContext();
        sInstance.listener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        authRegisterXmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        authRegisterXmlConfig = null;
    }

    /**
     * The environment is usable when the device has an active network.
     */
    public boolean checkEnvAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean available = cm != null && cm.getActiveNetwork() != null;
        log("checkEnvAvailable: " + available);
        return available;
    }

    /**
     * Called on the main thread with the activity the page is shown in. The token comes from the
     * user's tap, so the timeout is not needed.
     */
    public void getLoginToken(Context context, int timeout) {
        if (!checkEnvAvailable()) {
            post(false, new TokenRet(ResultCode.CODE_ERROR_ENV_CHECK_FAIL, "no SIM or network", null));
            return;
        }
        String number = lineNumber();
        if (TextUtils.isEmpty(number)) {
            post(false, new TokenRet(ResultCode.CODE_GET_TOKEN_FAIL, "no phone number", null));
            return;
        }
        Activity activity = (Activity) context;
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        Button loginButton = new Button(activity);
        String text = authUIConfig == null ? null : authUIConfig.logBtnText;
        loginButton.setText(text == null ? "本机号码一键登录" : text);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(true, new TokenRet(ResultCode.CODE_SUCCESS, "token issued", "ak-" + number + "-" + UUID.randomUUID()));
            }
        });
        page.addView(loginButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (authRegisterXmlConfig != null) {
            View added = LayoutInflater.from(activity).inflate(authRegisterXmlConfig.layoutId, page, false);
            page.addView(added);
            authRegisterXmlConfig.delegate.onViewCreated(added);
        }
        quitLoginPage();
        activity.addContentView(page, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loginPage = page;
        post(true, new TokenRet(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "login page shown", null));
    }

    /**
     * Removes the login page, if one is shown.
     */
    public void quitLoginPage() {
        if (loginPage != null && loginPage.getParent() != null) {
            ((ViewGroup) loginPage.getParent()).removeView(loginPage);
        }
        loginPage = null;
    }

    /**
     * No loading indicator is drawn, so there is nothing to hide.
     */
    public void hideLoginLoading() {
    }

    /** The SIM's own number, digits only; empty when the phone has none or may not read it. */
    private String lineNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number.replaceAll("\\D", "");
        } catch (SecurityException e) {
            return "";
        }
    }

    private void post(boolean success, TokenRet ret) {
        String json = ret.toJsonString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                log((success ? "onTokenSuccess: " : "onTokenFailed: ") + json);
                TokenResultListener current = listener;
                if (current == null) {
                    return;
                }
                if (success) {
                    current.onTokenSuccess(json);
                } else {
                    current.onTokenFailed(json);
                }
            }
        });
    }

    private void log(String message) {
        if (reporter.isLoggerEnable()) {
            Log.d(TAG, message);
        }
    }
}
