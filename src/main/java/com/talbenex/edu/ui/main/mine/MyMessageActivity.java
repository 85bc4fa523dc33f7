/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. Each list gesture
 * adjusts currentPage and asks the presenter for that page. The presenter answers through
 * getMyMessageSuccess or getMyMessageFailure, which update mList, end both spinners and set the
 * all-loaded flag. The adapter holds the same mList instance, so it shows whatever the responses
 * put there, and a tapped row hands its message to PushIntentUtil for navigation.
 */
package com.talbenex.edu.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.databinding.ActivityMyMessageBinding;
import com.talbenex.edu.ui.main.adapter.MyMessageAdapter;
import com.talbenex.edu.ui.main.bean.MessageBean;
import com.talbenex.edu.ui.main.home.view.MyMessageView;
import com.talbenex.edu.ui.main.presenter.MyMessagePresenter;
import com.talbenex.edu.utils.PushIntentUtil;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity<MyMessagePresenter, ActivityMyMessageBinding> implements MyMessageView {

    /**
     * One-based number of the page last requested; page 1 replaces the list's contents instead of
     * appending to them.
     */
    private int currentPage = 1;
    private List<MessageBean.DataListBean> mList;
    private MyMessageAdapter mAdapter;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    @Override
    protected MyMessagePresenter createPresenter() {
        return new MyMessagePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.navTitle.setText("我的消息");
        getOnClicksViewList(mBinding.titleBar.btnLeft);
        mList = new ArrayList<>();
        // The adapter gets the same list instance that later responses clear and fill.
        mAdapter = new MyMessageAdapter(mList);
        mBinding.rvMyMessage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvMyMessage.setAdapter(mAdapter);
        mBinding.rvMyMessage.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                loadAllData = false;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Once every page is loaded, load-more only clears the spinner and sends no
                // request.
                if (loadAllData) {
                    stopLoad();
                } else {
                    currentPage++;
                    getData();
                }
            }
        });
        mBinding.rvMyMessage.setPullRefreshEnabled(true);
        mBinding.rvMyMessage.setLoadingMoreEnabled(true);
        getData();
    }

    private void getData() {
        mPresenter.getMyMessage(currentPage);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The position is reduced by one before indexing mList, so position 1 reads the first
        // message.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> PushIntentUtil.getInstance().jumpPage(mContext, mList.get(position - 1)));
    }

    @Override
    public void getMyMessageSuccess(MessageBean bean) {
        if (currentPage == 1) {
            mList.clear();
        }
        mList.addAll(bean.getDataList());
        mAdapter.setNewData(mList);
        stopLoad();
        // With currentPage 3 and totalPage 3 the flag becomes true, so the next load-more stops
        // without a request, and only a refresh clears the flag again.
        loadAllData = bean.getCurrentPage() >= bean.getTotalPage();
    }

    @Override
    public void getMyMessageFailure(String msg) {
        // A failed load-more steps back, so the next one asks for the same page again.
        if (currentPage > 1) {
            currentPage--;
        }
        stopLoad();
    }

    private void stopLoad() {
        mBinding.rvMyMessage.refreshComplete();
        mBinding.rvMyMessage.loadMoreComplete();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }
}
