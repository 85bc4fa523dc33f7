/*
 * Loads the home video data with a JSON POST to a fixed path. It passes the resulting list to the
 * FragmentOneVew and hides the view's loading indicator on both success and failure.
 */
package com.talbenex.edu.ui.main.presenter;

import com.talbenex.edu.base.BasePresenter;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.HomeVideoBean;
import com.talbenex.edu.ui.main.model.FragmentOneModel;
import com.talbenex.edu.ui.main.view.FragmentOneVew;

public class FragmentOnePresenter extends BasePresenter<FragmentOneVew, FragmentOneModel> {

    public FragmentOnePresenter(FragmentOneVew view) {
        super(view);
    }

    @Override
    public FragmentOneModel getModel() {
        // Builds a new model on every call.
        return new FragmentOneModel();
    }



    public void getData() {
        // The request carries no parameters beyond the path; the response is parsed into
        // HomeVideoBean before onSuccess runs.
        RequestParams.getInstance(mContext)
                .setUrl("/capi/home")
                .setOnResponseClass(HomeVideoBean.class)
                .setOnResponse(new IResponseView<HomeVideoBean>() {
                    @Override
                    public void onSuccess(HomeVideoBean data) {
                        mView.hideLoading(0);
                        mView.getDataSuccessful(data.getDataList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling runs first, then loading indicator 0 is
                        // hidden, just as on success.
                        super.onFailure(code, msg);
                        mView.hideLoading(0);
                    }

                }).postJson();
    }

    @Override
    public void destroy() {

    }
}
