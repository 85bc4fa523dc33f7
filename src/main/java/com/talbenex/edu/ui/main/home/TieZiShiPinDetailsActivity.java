/*
 * Shows a post's paged comment list with the post layout as the list header, and uses the same
 * screen layout as the video post screen but has no player of its own. initData reads the post
 * from the intent set by actionStart, attaches the header and loads page 1. Load-more raises page
 * and calls getData, which replaces the list on page 1, appends on later pages, and lowers page
 * again on failure. A posted comment is inserted at the top of listNews under the nickname "我" and
 * the current user's id. onPause and onDestroy pass the pause and release on to the header layout.
 */
package com.talbenex.edu.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityTieZiDetailsBinding;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.adapter.PingLunAdapter;
import com.talbenex.edu.ui.main.bean.JiaYuanListBean;
import com.talbenex.edu.ui.main.bean.PingLunFaBuBean;
import com.talbenex.edu.ui.main.bean.PingLunListListBean;
import com.talbenex.edu.utils.DensityUtil;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.UserInfoUtils;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.TieZiDetailsPingLunLayout;

import java.util.ArrayList;
import java.util.List;

public class TieZiShiPinDetailsActivity extends BaseActivity<IBasePresenter, ActivityTieZiDetailsBinding> {
    JiaYuanListBean.DataListBean dataListBean;
    PingLunAdapter pingLunAdapter;
    /**
     * Shared with pingLunAdapter and changed in place, followed by notifyDataSetChanged.
     */
    List<PingLunListListBean.DataListBean> listNews = new ArrayList<>();
    /**
     * 1-based page last requested. onLoadMore raises it first and onFailure lowers it back, e.g. 3
     * becomes 2 when page 3 fails.
     */
    int page = 1;

    /**
     * The post is read back in initData with getSerializableExtra. No family type is passed to
     * this screen.
     */
    public static void actionStart(Context mContext, JiaYuanListBean.DataListBean dataListBean) {
        Intent intent = new Intent(mContext, TieZiShiPinDetailsActivity.class);
        intent.putExtra("dataListBean", dataListBean);
        mContext.startActivity(intent);
    }


    TieZiDetailsPingLunLayout tieZiDetailsPingLunLayout;

    @Override
    protected void initData(Bundle bundle) {
        getOnClicksViewList(mBinding.titleBar.btnLeft, mBinding.btnFabu);
        // Must come before the header setup and getData, which both read the post.
        dataListBean = (JiaYuanListBean.DataListBean) getIntent().getSerializableExtra("dataListBean");
        pingLunAdapter = new PingLunAdapter(mContext, listNews);
        mBinding.mCXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        // Only load-more is enabled, so onRefresh is left empty.
        mBinding.mCXRecyclerView.setPullRefreshEnabled(false);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(pingLunAdapter);
        tieZiDetailsPingLunLayout = TieZiDetailsPingLunLayout.getInstance(mContext);
        tieZiDetailsPingLunLayout.setData(dataListBean);
        mBinding.mCXRecyclerView.addHeaderView(tieZiDetailsPingLunLayout);
        // First load runs after the adapter and header are attached.
        getData();
    }

    public void getData() {
        // Fetches 20 comments of page `page` for this post, keyed by parentIdeaId. Unlike the
        // video post screen, it does not update the header's comment total.
        RequestParams.getInstance(mContext).setUrl("/capi/remarklist")
                .addParams("parentIdeaId", dataListBean.getIdeaId())
                .addParams("currentPage", page)
                .addParams("pageSize", 20)
                .setOnResponseClass(PingLunListListBean.class)
                .setOnResponse(new IResponseView<PingLunListListBean>() {
                    @Override
                    public void onSuccess(PingLunListListBean ret) {
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Page 1 clears the list before adding, and later pages append after the
                        // existing items.
                        if (page == 1) {
                            listNews.clear();
                        }
                        listNews.addAll(ret.getDataList());
                        pingLunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Rolls back the load-more increment so the failed page is asked for again
                        // next time. It never goes below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }).postJson();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_fabu:
                // Blank input shows a toast and sends nothing.
                if (TextUtils.isEmpty(mBinding.etContent.getText())) {
                    ToastUtil.showToast("评论内容不能为空");
                    return;
                }
                String ideaText = mBinding.etContent.getText().toString();
                RequestParams.getInstance(mContext).setUrl("/capi/remarkidea")
                        .addParams("parentIdeaId", dataListBean.getIdeaId())
                        .addParams("ideaText", ideaText)
                        .setOnResponseClass(PingLunFaBuBean.class)
                        .setOnResponse(new IResponseView<PingLunFaBuBean>() {
                            @Override
                            public void onSuccess(PingLunFaBuBean ret) {
                                // Builds a local item so the new comment shows at the top without
                                // a refetch. It has a fixed time label and 0 likes.
                                PingLunListListBean.DataListBean dataListBean = new PingLunListListBean.DataListBean();
                                dataListBean.setGiveCount(0);
                                dataListBean.setCreateTimeStr("刚刚");
                                // The text that was posted, whatever the box holds by now.
                                dataListBean.setIdeaText(ideaText);
                                // The local item carries a fixed nickname and the current user's
                                // id, but no portrait URL.
                                dataListBean.setUserNikname("我");
                                dataListBean.setUserId(UserInfoUtils.getInstance().getUserInfo().getUserId());
                                List<PingLunListListBean.DataListBean> dataListBeanList = new ArrayList<>();
                                dataListBeanList.add(dataListBean);
                                listNews.addAll(0, dataListBeanList);
                                pingLunAdapter.notifyDataSetChanged();
                                // The input is cleared only after success, so the text survives a
                                // failed post.
                                mBinding.etContent.setText("");
                                DensityUtil.mustHideSoft(mContext, mBinding.etContent);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                            }
                        }).postJson();
                break;
        }
    }


    @Override
    public Boolean isNeedBaseTheme() {
        return false;
    }


    @Override
    protected void onPause() {

        super.onPause();
        // Null check because the layout is only created in initData.
        if (tieZiDetailsPingLunLayout != null) {
            tieZiDetailsPingLunLayout.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        // The header layout is released before the base class's onDestroy runs.
        if (tieZiDetailsPingLunLayout != null) {
            tieZiDetailsPingLunLayout.release();
        }
        super.onDestroy();
    }
}
