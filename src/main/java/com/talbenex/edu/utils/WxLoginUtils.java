/*
 * Starts WeChat login through the SDK API held by Global and hands the resulting code to the
 * listener saved by the last wxLogin call.
 */
package com.talbenex.edu.utils;

import com.talbenex.edu.net.Global;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WxLoginUtils {
    private static volatile WxLoginUtils INSTANCE;

    public static WxLoginUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (WxLoginUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WxLoginUtils();
                }
            }
        }
        return INSTANCE;
    }

    public interface OnWxLoginLitener {
        void onSuccessful(String code);

        void onFailure();
    }

    OnWxLoginLitener onWxLoginLitener;

    public void wxLogin(OnWxLoginLitener onWxLoginLitener) {
        this.onWxLoginLitener = onWxLoginLitener;

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        Global.getInstance().mWxApi.sendReq(req);
    }

    /**
     * Delivers a login result: a non-null code goes to onSuccessful and null goes to onFailure.
     * Nothing happens if no listener was stored, and since the listener is kept, a repeat call
     * reports again.
     */
    public void OnWxloginLitener(String code) {
        if (onWxLoginLitener == null) return;
        if (code != null) {
            onWxLoginLitener.onSuccessful(code);
        } else {
            onWxLoginLitener.onFailure();
        }
    }

}
