/*
 * Shows a two-column, pull-to-refresh grid of items posted from API_POST_ZENG_SONG_KE, twenty per
 * page. initData wires refresh and load-more to getData; the success callback is the only place
 * that fills mData and moves page forward.
 */
package com.talbenex.edu.ui.main.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.FragmentMineZskBinding;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.adapter.ZengSongKeAdapter;
import com.talbenex.edu.ui.main.bean.ZengSongKeBean;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineZskFragment extends BaseFragment<IBasePresenter, FragmentMineZskBinding> {
    List<ZengSongKeBean.DataListBean> mData = new ArrayList<>();
    ZengSongKeAdapter zengSongKeAdapter;
    /**
     * Next page to fetch; moved forward only after a non-empty success, so refresh resets it and
     * load-more reuses it as it is.
     */
    int page = 1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        zengSongKeAdapter = new ZengSongKeAdapter(mContext, mData);
        mBinding.mCXRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restart at page 1; current items stay until that page arrives, and are then
                // cleared.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        mBinding.mCXRecyclerView.setPullRefreshEnabled(true);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(zengSongKeAdapter);
        getData();
    }

    public void getData() {
        RequestParams.getInstance(mContext)
                .setUrl(GlobalUrl.API_POST_ZENG_SONG_KE)
                .addParams("currentPage", page)
                .addParams("pageSize", 20)
                .setOnResponseClass(ZengSongKeBean.class)
                .setOnResponse(new IResponseView<ZengSongKeBean>() {
                    @Override
                    public void onSuccess(ZengSongKeBean zengSongKeBean) {
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // An empty response, including an empty page 1, leaves mData and page
                        // untouched.
                        if (zengSongKeBean != null && zengSongKeBean.getDataList().size() != 0) {
                            if (page == 1) {
                                mData.clear();
                            }
                            mData.addAll(zengSongKeBean.getDataList());
                            zengSongKeAdapter.notifyDataSetChanged();
                            // Only a page that added rows advances the counter, so a failed or
                            // empty load retries the same page.
                            page++;
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // On failure only the spinners stop; page stays as it was for a retry.
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                    }
                })
                .postJson();
    }
}
