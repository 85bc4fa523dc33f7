package com.talbenex.edu.net;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 全局对象。mWxApi is created and registered by MyApplication at start, so it is set before any
 * screen sends a WeChat request.
 */
public class Global {

    //微信 AppID，与 WXEntryActivity、WXPayEntryActivity 中的一致
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    //友盟 AppKey
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    private static Global instance;

    public IWXAPI mWxApi;

    public static Global getInstance() {
        if (instance == null)
            instance = new Global();
        return instance;
    }
}
