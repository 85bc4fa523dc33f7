// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): reports the login page and a fresh token.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

/**
 * One helper per process. No page is drawn: getLoginToken reports the page as shown (600001) and
 * then a token (600000) starting with "ak-", or 600008 when there is no active network. Results go
 * to the current listener on the main thread.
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
     * Answers at once on the main thread; the timeout is not needed for that.
     */
    public void getLoginToken(Context context, int timeout) {
        if (!checkEnvAvailable()) {
            post(false, new TokenRet(ResultCode.CODE_ERROR_ENV_CHECK_FAIL, "no SIM or network", null));
            return;
        }
        post(true, new TokenRet(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "login page shown", null));
        post(true, new TokenRet(ResultCode.CODE_SUCCESS, "token issued", "ak-" + UUID.randomUUID()));
    }

    /**
     * No page is drawn, so there is nothing to close.
     */
    public void quitLoginPage() {
    }

    /**
     * No loading indicator is drawn, so there is nothing to hide.
     */
    public void hideLoginLoading() {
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
