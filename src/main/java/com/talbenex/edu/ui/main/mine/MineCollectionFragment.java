/*
 * Shows a two-column, pull-to-refresh grid of course items whose loading is handed to
 * VideoPresenter, which reports back through the VideoVew callbacks. The fragment only owns
 * listNews and the adapter: refresh replaces the rows, load-more appends them, and hideLoading
 * ends both spinners.
 */
package com.talbenex.edu.ui.main.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.databinding.FragmentMineCollectionBinding;
import com.talbenex.edu.ui.main.adapter.CourseLowAdapter;
import com.talbenex.edu.ui.main.bean.CourseListBean;
import com.talbenex.edu.ui.main.home.Presenter.VideoPresenter;
import com.talbenex.edu.ui.main.home.view.VideoVew;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionFragment extends BaseFragment<VideoPresenter, FragmentMineCollectionBinding> implements VideoVew {
    /**
     * Static, so shared by every instance; the same value goes to the adapter and to the
     * presenter's BindData, so both are set up with the same id.
     */
    public static int ID_SHOUCANG_MEDIACATALOGID = -1;
    List<CourseListBean.DataListBean> listNews = new ArrayList<>();
    CourseLowAdapter courseLowAdapter;
    int page = 1;

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        courseLowAdapter = new CourseLowAdapter(mContext, listNews, ID_SHOUCANG_MEDIACATALOGID);
        // Bound before the first getRefreshData call at the end of initData.
        mPresenter.BindData(ID_SHOUCANG_MEDIACATALOGID);

        mBinding.mCXRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.getRefreshData();
            }

            @Override
            public void onLoadMore() {
                mPresenter.getLoadMoreData();
            }
        });
        mBinding.mCXRecyclerView.setPullRefreshEnabled(true);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(courseLowAdapter);
        // Starts in the empty state; only a successful refresh switches to content, and load-more
        // leaves it alone.
        mBinding.statusView.showEmpty();
        mPresenter.getRefreshData();
    }

    @Override
    public void getDataRefreshSuccessful(List<CourseListBean.DataListBean> data) {
        mBinding.statusView.showContent();
        // A refresh replaces everything shown, while load-more below only appends.
        listNews.clear();
        listNews.addAll(data);
        courseLowAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataLoadMoreSuccessful(List<CourseListBean.DataListBean> data) {
        listNews.addAll(data);
        courseLowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageSelect(int position) {
        // position is the player's list index; the refresh header puts that item at position + 1.
        mBinding.mCXRecyclerView.scrollToPosition(position + 1);
    }

    @Override
    public void hideLoading(int loadingType) {
        // Keeps the base behaviour and also ends the list's pull-refresh and load-more animations.
        super.hideLoading(loadingType);
        mBinding.mCXRecyclerView.refreshComplete();
        mBinding.mCXRecyclerView.loadMoreComplete();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
