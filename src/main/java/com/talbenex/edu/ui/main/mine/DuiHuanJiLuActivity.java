/*
 * Shows a paged, pull-to-refresh list of records posted from API_POST_DUIHUAN_JILU, with a back
 * button in its title bar. actionStart is the entry point; initData wires refresh and load-more to
 * getData, whose success callback fills mData and advances page.
 */
package com.talbenex.edu.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityDuiHuanJiLuBinding;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.adapter.DuiHuanJiLuAdapter;
import com.talbenex.edu.ui.main.bean.DuiHuanJiLuBean;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DuiHuanJiLuActivity extends BaseActivity<IBasePresenter, ActivityDuiHuanJiLuBinding> {
    DuiHuanJiLuAdapter duiHuanJiLuAdapter;
    List<DuiHuanJiLuBean.DataListBean> mData = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it advances only after a non-empty successful response,
     * so load-more never changes it itself.
     */
    int page = 1;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DuiHuanJiLuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.navTitle.setText("兑换记录");
        getOnClicksViewList(mBinding.titleBar.btnLeft);

        duiHuanJiLuAdapter = new DuiHuanJiLuAdapter(mContext, mData);
        mBinding.mCXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page; the old rows stay on screen until page 1
                // arrives and clears them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // No increment here: page already points at the next unfetched page.
                getData();
            }
        });
        mBinding.mCXRecyclerView.setPullRefreshEnabled(true);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(duiHuanJiLuAdapter);
        getData();
    }

    public void getData() {
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_POST_DUIHUAN_JILU)
                .addParams("currentPage", page)
                .addParams("pageSize", 20)
                .setOnResponseClass(DuiHuanJiLuBean.class)
                .setOnResponse(new IResponseView<DuiHuanJiLuBean>() {
                    @Override
                    public void onSuccess(DuiHuanJiLuBean duiHuanJiLuBean) {
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // An empty page changes nothing, so the list and page stay as they were
                        // and the next load-more repeats the same request.
                        if (duiHuanJiLuBean != null && duiHuanJiLuBean.getDataList().size() != 0) {
                            if (page == 1) {
                                mData.clear();
                            }
                            mData.addAll(duiHuanJiLuBean.getDataList());
                            duiHuanJiLuAdapter.notifyDataSetChanged();
                            // Example: after loading pages 1 and 2, page is 3; a refresh resets it
                            // to 1, and its success clears mData and sets it to 2.
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Failure only stops the spinners; page is untouched, so a retry asks for
                        // the same page.
                        super.onFailure(code, message);
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                    }
                })
                .postJson();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
