/*
 * Shows a vertical, one-page-at-a-time video feed in a CXRecyclerView laid out by
 * MysLayoutManager, loaded through the presenter at start and on pull-to-refresh. When the layout
 * manager reports a selected page, onPageSelecteds passes that page's view holder to the adapter
 * to play. Reaching the last item appends the items again, so paging can continue. isCanPlay
 * guards a single delayed autoplay of the first item. Visibility changes, the StopVideoBean event
 * and destruction pause or stop the adapter's playback, and pay events mark matching items as
 * paid.
 */
package com.talbenex.edu.ui.main.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.FragmentOneBinding;
import com.talbenex.edu.ui.evenbus.bean.RefreshPayStatusBus;
import com.talbenex.edu.ui.evenbus.bean.StopVideoBean;
import com.talbenex.edu.ui.main.adapter.GuangChangDetailAdapter;
import com.talbenex.edu.ui.main.bean.HomeVideoBean;
import com.talbenex.edu.ui.main.presenter.FragmentOnePresenter;
import com.talbenex.edu.ui.main.view.FragmentOneVew;
import com.talbenex.edu.utils.VersionUtils;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.MysLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFragment extends BaseFragment<FragmentOnePresenter, FragmentOneBinding> implements FragmentOneVew {
    GuangChangDetailAdapter guangChangDetailAdapter;
    List<HomeVideoBean.DataListBean> listNews = new ArrayList<>();
    MysLayoutManager viewPagerLayoutManager;
    /**
     * This flag is written by lifecycle, selection and event callbacks and read inside the delayed
     * autoplay runnable.
     */
    volatile Boolean isCanPlay = true;//Fragment是否可以播放视频

    @Override
    protected FragmentOnePresenter createPresenter() {
        return new FragmentOnePresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        guangChangDetailAdapter = new GuangChangDetailAdapter(mContext, listNews);
        viewPagerLayoutManager = new MysLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(viewPagerLayoutManager);
        viewPagerLayoutManager.setOnViewPagerListener(new MysLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "======释放位置:" + position + " 下一页:" + isNext);
            }
            @Override
            public void onPageSelected(View view, int position, boolean isBottom) {
                Log.e(TAG, "======选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Recycler positions include the refresh header at 0, so the first newly appended
                // item lands at size + 1. For example, with 5 items and position 5, p is 6 and 5
                // insertions are reported from 6.
                int p = listNews.size() + 1;
                // Position equal to the list size is the last data item, because of the header
                // offset; selecting it doubles the list with the same items.
                if (position >= listNews.size()) {
                    guangChangDetailAdapter.onResume();
                    listNews.addAll(listNews);
                    guangChangDetailAdapter.notifyItemRangeInserted(p, listNews.size() / 2);
                }
                // Subtracting 1 turns the recycler position, which counts the header, into the
                // index in listNews.
                onPageSelecteds(view, position - 1);
            }
        });
        mBinding.recycleView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                guangChangDetailAdapter.onResume();
                mPresenter.getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mBinding.recycleView.setPullRefreshEnabled(true);
        mBinding.recycleView.setLoadingMoreEnabled(false);
        mBinding.recycleView.setAdapter(guangChangDetailAdapter);
        mPresenter.getData();

        // After 3 seconds, child 1 (the first item after the header) is auto-played as index 0.
        // This happens only if it is shown, the activity is alive and no selection, hide or stop
        // event has cleared isCanPlay.
        mBinding.recycleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = mBinding.recycleView.getChildAt(1);
                if (child != null && child.isShown() && getActivity() != null && !getActivity().isDestroyed()) {
                    if (isCanPlay) onPageSelecteds(child, 0);
                }
            }
        }, 3000);
    }

    private void onPageSelecteds(View view, int position) {
        // Clearing the flag on every selection stops the pending autoplay from restarting playback
        // over a page the user chose.
        isCanPlay = false;
        if (guangChangDetailAdapter != null) {
            // The view must be a direct child of recycleView, since getChildViewHolder rejects any
            // other view.
            BaseMyAdapter.ViewHolder viewHolder = (BaseMyAdapter.ViewHolder) mBinding.recycleView.getChildViewHolder(view);
            guangChangDetailAdapter.onPageSelected(viewHolder, position);
        }
    }

    @Override
    public void getDataSuccessful(List<HomeVideoBean.DataListBean> DataList) {
        // The list is refilled in place because the adapter holds this same instance.
        listNews.clear();
        listNews.addAll(DataList);
        guangChangDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading(int status) {
        super.hideLoading(status);
        // Only the refresh indicator is ended, because load-more is disabled for this list.
        mBinding.recycleView.refreshComplete();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Only the first visibility sets the flag back to true; later visibility changes leave it
        // as it is.
        isCanPlay = true;
        VersionUtils.getInstance().initVersion(mContext);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The version check runs on every return to visibility, not only the first.
        VersionUtils.getInstance().initVersion(mContext);
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Being hidden both blocks the delayed autoplay and pauses the adapter's current video.
        isCanPlay = false;
        guangChangDetailAdapter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped when the fragment is destroyed.
        guangChangDetailAdapter.stopVideo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPayStatusBus refreshPayStatusBus) {
        // Every item is checked, because after the list has been doubled the same catalog can
        // appear more than once; each match triggers a full refresh.
        for (HomeVideoBean.DataListBean dataListBean : listNews) {
            if (dataListBean.getMediaCatalogId() == refreshPayStatusBus.getMediaCatalogId()) {
                dataListBean.setPayStatus(1);
                guangChangDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StopVideoBean stopVideoBean) {
        // Stops the current video and also blocks any autoplay that is still pending.
        isCanPlay = false;
        guangChangDetailAdapter.stopVideo();
    }
}
