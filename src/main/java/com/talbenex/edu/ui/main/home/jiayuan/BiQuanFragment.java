/*
 * Shows a paged, pull-to-refresh list of posts from one of two endpoints, with an empty-state
 * image and an add button that opens the publish screen. The "type" argument chooses between the
 * general list and the user's own list. page is advanced before each load-more and rolled back on
 * failure. Item edits arrive through an event-bus subscription and replace the item in place when
 * the event's tab matches this fragment's tab_position.
 */
package com.talbenex.edu.ui.main.home.jiayuan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.FragmentBiQuanBinding;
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

public class BiQuanFragment extends BaseFragment<IBasePresenter, FragmentBiQuanBinding> {
    List<JiaYuanListBean.DataListBean> listNews = new ArrayList<>();

    /**
     * Page of the most recent request, counting from 1; onLoadMore increments it before sending.
     */
    int page = 1;
    /**
     * Default endpoint; initData replaces it together with type when the "type" argument is "my".
     */
    String url = "/capi/ideametalist";
    String type = "all";
    /**
     * Identifies this fragment's tab; TieZiDetailBus events for other tabs are ignored.
     */
    int tab_position = 0;
    ChuangYiQiangItemAdapter chuangYiQiangItemAdapter;

    @Override

    protected void initData(Bundle savedInstanceState) {
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("type"))) {
            // Only the value "my" changes the endpoint; any other value keeps the "all" list.
            if ("my".equals(getArguments().getString("type"))) {
                type = getArguments().getString("type");
                url = "/capi/mymetalist";
            }
        }
        tab_position = getArguments().getInt("tab_position", 0);
        getOnClicksViewList(mBinding.btnAdd);
        // The adapter shares listNews; its last argument is 1 here, while the other list fragment
        // passes 2.
        chuangYiQiangItemAdapter = new ChuangYiQiangItemAdapter(mContext, listNews, type, tab_position, 1);
        mBinding.mCXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();

            }

            @Override
            public void onLoadMore() {
                // Example: page 2 becomes 3 and page 3 is requested; if it fails, onFailure sets
                // it back to 2.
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
        // Playback in the adapter is paused before every request.
        chuangYiQiangItemAdapter.onPause();
        RequestParams requestParams = RequestParams.getInstance(mContext);
        requestParams.setUrl(url);
        requestParams.addParams("currentPage", page).addParams("pageSize", 20)
                .setOnResponseClass(JiaYuanListBean.class)
                .setOnResponse(new IResponseView<JiaYuanListBean>() {
                    @Override
                    public void onSuccess(JiaYuanListBean bean) {
                        // Both indicators are ended because one callback serves both refresh and
                        // load-more.
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Page 1 means a refresh, so old items are dropped before the new ones are
                        // added.
                        if (page == 1)
                            listNews.clear();
                        if (bean.getDataList() != null)
                            listNews.addAll(bean.getDataList());
                        // The empty image depends on the whole list, so an empty later page keeps
                        // the existing items visible.
                        if (listNews.size() != 0){
                            mBinding.ivEmpty.setVisibility(View.INVISIBLE);
                        }else {
                            mBinding.ivEmpty.setVisibility(View.VISIBLE);
                        }
                        chuangYiQiangItemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Rolls back the increment made by onLoadMore; page 1 is never lowered.
                        if (page > 1)
                            page--;
                    }
                }).postJson();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add) {
            // Opens the publish screen with the endpoint it should post to.
            FaBuActivity.actionStart(mContext, "/capi/adideameta");
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Playback is paused when the tab is no longer visible to the user.
        chuangYiQiangItemAdapter.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TieZiDetailBus tieZiDetailBus) {
        if (tieZiDetailBus.dataListBean == null)
            return;
        if (tieZiDetailBus.dataListBean.getTab_position() != tab_position)
            return;
        // The edited item is put back at the index it carries, replacing the old entry, so the
        // list keeps its size and order.
        listNews.remove(tieZiDetailBus.dataListBean.getPosition());
        listNews.add(tieZiDetailBus.dataListBean.getPosition(), tieZiDetailBus.dataListBean);
        chuangYiQiangItemAdapter.notifyDataSetChanged();
    }
}
