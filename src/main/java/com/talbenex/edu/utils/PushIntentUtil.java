package com.talbenex.edu.utils;

import android.content.Context;
import android.content.Intent;

import com.talbenex.edu.ui.main.bean.MessageBean;
import com.talbenex.edu.ui.main.mine.MyServiceActivity;

/**
 * 消息跳转。A message carries no page field, so its title tells where it points: a reply to the
 * user's feedback ("反馈回复") opens MyServiceActivity, where the feedback is listed with its
 * answer. Any other message opens nothing.
 */
public class PushIntentUtil {

    //客服对反馈的回复
    private static final String TITLE_FEEDBACK_REPLY = "反馈回复";

    private static PushIntentUtil instance;

    public static PushIntentUtil getInstance() {
        if (instance == null)
            instance = new PushIntentUtil();
        return instance;
    }

    public void jumpPage(Context context, MessageBean.DataListBean message) {
        if (TITLE_FEEDBACK_REPLY.equals(message.getMessageTitle())) {
            context.startActivity(new Intent(context, MyServiceActivity.class));
        }
    }
}
