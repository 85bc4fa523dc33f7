/*
 * Relays page requests from the message screen to MyMessageModel and routes the parsed reply or
 * the error text back to MyMessageView.
 */
package com.talbenex.edu.ui.main.presenter;

import com.talbenex.edu.base.BasePresenter;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.ui.main.bean.MessageBean;
import com.talbenex.edu.ui.main.home.view.MyMessageView;
import com.talbenex.edu.ui.main.model.MyMessageModel;

public class MyMessagePresenter extends BasePresenter<MyMessageView, MyMessageModel> {

    public MyMessagePresenter(MyMessageView view) {
        super(view);
    }

    @Override
    public MyMessageModel getModel() {
        return new MyMessageModel();
    }

    public void getMyMessage(int currentPage) {
        // The page number passes through unchanged; the activity owns paging and undoes a failed
        // step itself.
        mModel.getMyMessage(mContext, currentPage, new IResponseView<MessageBean>() {
            @Override
            public void onSuccess(MessageBean bean) {
                super.onSuccess(bean);
                // Base handling runs first; if the view is null, nothing is delivered and no view
                // method is called.
                if (mView != null) {
                    mView.getMyMessageSuccess(bean);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                if (mView != null) {
                    mView.getMyMessageFailure(msg);
                }
            }
        });
    }
}
