/*
 * Shows a paged, pull-to-refresh list of notes fetched by POST, either the shared list or the
 * user's own depending on the "type" argument, and opens the publish screen from the add button.
 * initData picks the endpoint, builds the adapter and wires refresh and load-more to getData,
 * which moves page and rewrites listNews in its callback. The tab_position argument is given to
 * the adapter and also checked by the event handler, so an edited post coming back only touches
 * the list it came from.
 */
package com.talbenex.edu.ui.main.home.jiayuan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.FragmentSuiShouJiBinding;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.evenbus.bean.TieZiDetailBus;
import com.talbenex.edu.ui.fabu.FaBuActivity;
import com.talbenex.edu.ui.main.adapter.ChuangYiQiangItemAdapter;
import com.talbenex.edu.ui.main.bean.JiaYuanListBean;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuiShouJiFragment extends BaseFragment<IBasePresenter, FragmentSuiShouJiBinding> {
    ChuangYiQiangItemAdapter chuangYiQiangItemAdapter;
    /**
     * Backing list owned here and handed to the adapter; getData and the event handler change it
     * in place and then notify the adapter.
     */
    List<JiaYuanListBean.DataListBean> listNews = new ArrayList<>();
    /**
     * One-based page number sent as currentPage; load-more advances it before the request and a
     * failed request steps it back.
     */
    int page = 1;
    String url = "/capi/ideanoteslist";
    String type = "all";
    int tab_position = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the exact value "my" switches to the user's own notes. ThreeFragment passes no
        // type, so that instance keeps "all" and the shared list endpoint.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("type")) &&
                "my".equals(getArguments().getString("type"))){
            type = "my";
            url = "/capi/mynoteslist";
        }

        tab_position = getArguments().getInt("tab_position", 0);
        getOnClicksViewList(mBinding.btnAdd);

        chuangYiQiangItemAdapter = new ChuangYiQiangItemAdapter(mContext, listNews, type, tab_position, 3);
        mBinding.mCXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so while it is in flight page already names the
                // page being loaded.
                page++;
                getData();
            }
        });
        mBinding.mCXRecyclerView.setPullRefreshEnabled(true);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(chuangYiQiangItemAdapter);
        getData();
    }

    public void getData() {
        RequestParams.getInstance(mContext)
                .setUrl(url)
                .addParams("currentPage", page)
                .addParams("pageSize", 20)
                .setOnResponseClass(JiaYuanListBean.class)
                .setOnResponse(new IResponseView<JiaYuanListBean>() {
                    @Override
                    public void onSuccess(JiaYuanListBean bean) {
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Page 1 means a refresh, so old rows are dropped before the new ones are
                        // added; later pages append.
                        if (page == 1) {
                            listNews.clear();
                        }
                        if (bean.getDataList()!=null)
                        listNews.addAll(bean.getDataList());

                        // The empty image is shown only when nothing is loaded at all, for example
                        // after a refresh that returns no rows.
                        if (listNews.size() != 0) {
                            mBinding.ivEmpty.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.ivEmpty.setVisibility(View.VISIBLE);
                        }

                        chuangYiQiangItemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Undo the load-more increment so the next attempt asks for the same page
                        // again; page 1 is never lowered to 0. Example: loading page 3 fails and
                        // page goes back to 2.
                        if (page>1) {
                            page--;
                        }
                    }
                })
                .postJson();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                FaBuActivity.actionStart(mContext,"/capi/adideanotes");
                break;
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        chuangYiQiangItemAdapter.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TieZiDetailBus event) {
        // Events for other lists are ignored: the bean carries the tab_position and list index it
        // was shown at. That index must be valid in listNews, or remove throws
        // IndexOutOfBoundsException.
        if (event.dataListBean!=null&&event.dataListBean.getTab_position()==tab_position) {
            // Removing and then inserting at the same index replaces the row with the updated bean
            // and keeps the order.
            listNews.remove(event.dataListBean.getPosition());
            listNews.add(event.dataListBean.getPosition(), event.dataListBean);
            chuangYiQiangItemAdapter.notifyDataSetChanged();
        }
    }
}
