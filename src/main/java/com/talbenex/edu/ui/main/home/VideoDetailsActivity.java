/*
 * Shows a one-item-per-screen vertical feed of videos for one catalog, starting from the list and
 * index passed by actionStart. MysLayoutManager reports page changes, and the adapter is told
 * which holder to play. Pull-to-refresh and load-more go through VideoPresenter, which returns
 * results through the VideoVew callbacks here. Those callbacks replace or extend listNews, which
 * the adapter also uses.
 */
package com.talbenex.edu.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ActivityVideoDetailsBinding;
import com.talbenex.edu.ui.evenbus.bean.RefreshPayStatusBus;
import com.talbenex.edu.ui.main.adapter.KeTangDetailAdapter;
import com.talbenex.edu.ui.main.bean.CourseListBean;
import com.talbenex.edu.ui.main.home.Presenter.VideoPresenter;
import com.talbenex.edu.ui.main.home.view.VideoVew;
import com.talbenex.edu.ui.main.mine.MineCollectionFragment;
import com.talbenex.edu.utils.DataHolder;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.MysLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailsActivity extends BaseActivity<VideoPresenter, ActivityVideoDetailsBinding> implements VideoVew {
    /**
     * Backing list shared with the adapter: it is replaced on refresh and appended on load-more.
     */
    List<CourseListBean.DataListBean> listNews = new ArrayList<>();
    KeTangDetailAdapter keTangDetailAdapter;
    int mediaCatalogId;
    int position;

    /**
     * The list travels through DataHolder under "dataListBean" rather than as an Intent extra;
     * position is an index into that list.
     */
    public static void actionStart(Context context, int mediaCatalogId, List<CourseListBean.DataListBean> listNewsActivity, int position) {
        DataHolder.getInstance().setData("dataListBean", listNewsActivity);
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("mediaCatalogId", mediaCatalogId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        listNews.clear();
        // A missing extra falls back to the collection id, which makes the presenter use the
        // collection endpoint.
        mediaCatalogId = getIntent().getIntExtra("mediaCatalogId", MineCollectionFragment.ID_SHOUCANG_MEDIACATALOGID);
        listNews.addAll((List<CourseListBean.DataListBean>) DataHolder.getInstance().getData("dataListBean"));
        position = getIntent().getIntExtra("position", 0);
        // The view is registered before any request is made, so responses can find it in the
        // shared map.
        mPresenter.BindData(mediaCatalogId);
        keTangDetailAdapter = new KeTangDetailAdapter(mContext, listNews);
        // Pay status is read from the first item, so the list passed in must not be empty.
        keTangDetailAdapter.setPayStatus(listNews.get(0).getPayStatus());
        MysLayoutManager layoutManager = new MysLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new MysLayoutManager.OnViewPagerListener() {

            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "======释放位置:" + position + " 下一页:" + isNext);
            }


            @Override
            public void onPageSelected(View v, int position, boolean bottom) {
                Log.e(TAG, "======选中位置:" + position + "  是否是滑动到底部:" + bottom);
                // Adapter positions here are one ahead of listNews indices, matching the position
                // + 1 scroll below; for example, adapter position 4 is list index 3.
                mPresenter.onPageSelect(position - 1);
                onPageSelecteds(v, position - 1);

            }


        });

        // Scrolls to the adapter position of the chosen item, which is one past its list index.
        mBinding.recycleView.scrollToPosition(position + 1);
        // After one second, the first attached child is treated as the selected page and handed
        // over with the list index, provided it is still showing and the activity is alive.
        mBinding.recycleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = mBinding.recycleView.getChildAt(0);
                if (view != null && view.isShown() && !isDestroyed()) {
                    onPageSelecteds(view, VideoDetailsActivity.this.position);
                }
            }
        }, 1000);

        mBinding.recycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Playback is stopped before the list is reloaded, so the playing item does not
                // outlive its data.
                keTangDetailAdapter.stopVideo();
                mPresenter.getRefreshData();
            }

            @Override
            public void onLoadMore() {
                keTangDetailAdapter.stopVideo();
                mPresenter.getLoadMoreData();
            }
        });
        mBinding.recycleView.setPullRefreshEnabled(true);
        mBinding.recycleView.setLoadingMoreEnabled(true);

        mBinding.recycleView.setAdapter(keTangDetailAdapter);


    }

    /**
     * Left empty: page selection on this screen is driven by the layout manager listener instead.
     */
    @Override
    public void onPageSelect(int position) {

    }

    /**
     * Looks up the ViewHolder for the page view and passes it, with the list index, to the
     * adapter; the cast requires the adapter's holders to be BaseMyAdapter.ViewHolder.
     */
    private void onPageSelecteds(View v, int position) {
        if (keTangDetailAdapter != null) {
            BaseMyAdapter.ViewHolder baseViewHolder = (BaseMyAdapter.ViewHolder) mBinding.recycleView.getChildViewHolder(v);
            keTangDetailAdapter.onPageSelected(baseViewHolder, position);
        }
    }


    @Override
    public Boolean isNeedBaseTheme() {
        return false;
    }

    @Override
    public Boolean isNeedHiddenBar() {
        return true;
    }

    @Override
    public void getDataRefreshSuccessful(List<CourseListBean.DataListBean> dataList) {
        listNews.clear();
        listNews.addAll(dataList);
        keTangDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataLoadMoreSuccessful(List<CourseListBean.DataListBean> dataList) {
        listNews.addAll(dataList);
        keTangDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading(int completeType) {
        super.hideLoading(completeType);
        // Both completion calls are made because the same callback ends either a refresh or a
        // load-more.
        mBinding.recycleView.refreshComplete();
        mBinding.recycleView.loadMoreComplete();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter is paused whenever the activity leaves the foreground.
        keTangDetailAdapter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keTangDetailAdapter.stopVideo();
    }

    /**
     * When a pay-status event carries this list's catalog id (taken from its first item), every
     * item is redrawn as paid, with status 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPayStatusBus refreshPayStatusBus) {
        if (listNews.get(0).getMediaCatalogId() == refreshPayStatusBus.getMediaCatalogId()) {
            keTangDetailAdapter.setPayStatus(1);
            keTangDetailAdapter.notifyDataSetChanged();
        }
    }
}
