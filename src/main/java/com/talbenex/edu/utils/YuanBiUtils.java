/*
 * Requests /capi/userleftover as a JSON POST and passes the response, parsed as UsercoinOverBean,
 * to the caller's IResponseView.
 */
package com.talbenex.edu.utils;

import android.content.Context;

import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.UsercoinOverBean;

/**
 * Singleton that sends its requests with the Context it was last given.
 */
public class YuanBiUtils {
    private static volatile YuanBiUtils INSTANCE;

    private Context mContext;

    private YuanBiUtils(Context mContext) {
        this.mContext = mContext;
    }

    public static YuanBiUtils getInstance(Context mContext) {
        if (INSTANCE == null) {
            synchronized (YuanBiUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new YuanBiUtils(mContext);
                }
            }
        }
        // This assignment runs outside the locked block on every call, not only at creation, and
        // the field keeps that Context reachable until the next getInstance call replaces it.
        INSTANCE.mContext = mContext;
        return INSTANCE;
    }

    public void getCoin(IResponseView<UsercoinOverBean> iResponseView){
        RequestParams.getInstance(mContext)
                .setMethod(RequestMethod.POST_JSON)
                .setUrl("/capi/userleftover")
                .setOnResponseClass(UsercoinOverBean.class)
                .setOnResponse(iResponseView)
                .request();
    }
}
