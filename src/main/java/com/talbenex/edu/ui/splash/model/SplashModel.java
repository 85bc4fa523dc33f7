/*
 * Builds a call to /activityInfo with empty activityType and activityTitle parameters, issues it
 * through request(), and passes the response, typed as Object, to the given IResponseView.
 */
package com.talbenex.edu.ui.splash.model;

import com.talbenex.edu.base.BaseModel;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;

/**
 * 功能描述：活动接口数据
 */
public class SplashModel extends BaseModel {

    /**
     * 获取活动接口数据
     */
    public RequestParams getAdvertising(IResponseView response) {
        return new RequestParams()
                .setUrl("/activityInfo")
                .addParams("activityType", "")
                .addParams("activityTitle", "")
                .setOnResponseClass(Object.class)
                .setOnResponse(response)
                .request();
    }
}
