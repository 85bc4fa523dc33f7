package com.talbenex.edu.ui.main.home.view;

import com.talbenex.edu.base.BaseView;
import com.talbenex.edu.ui.main.bean.MessageBean;

/**
 * 消息
 */
public interface MyMessageView extends BaseView {
    //获取消息数据成功
    void getMyMessageSuccess(MessageBean messageBeans);

    //获取消息数据失败
    void getMyMessageFailure(String msg);


}
