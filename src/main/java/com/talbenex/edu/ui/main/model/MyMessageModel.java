/*
 * Sends the paged message-list request as a JSON POST and hands the parsed MessageBean to the
 * given listener.
 */
package com.talbenex.edu.ui.main.model;

import android.content.Context;

import com.talbenex.edu.base.BaseModel;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.MessageBean;
import com.talbenex.edu.utils.shared_preferences.Preferences;

public class MyMessageModel extends BaseModel {

    /**
     * Each call asks for 20 messages per page and sends the stored request token. currentPage is
     * passed as given, so callers count pages from 1, as the activity does.
     */
    public void getMyMessage(Context context, int currentPage, IResponseView listener) {
        RequestParams.getInstance(context)
                .setMethod(RequestMethod.POST_JSON)
                .setUrl(GlobalUrl.API_POST_GIVE_MY_MESSAGE)
                .addParams("reqToken", Preferences.getReqToken())
                .addParams("pageSize", 20)
                .addParams("currentPage", currentPage)
                .setOnResponseClass(MessageBean.class)
                .setOnResponse(listener)
                .postJson();
    }
}
