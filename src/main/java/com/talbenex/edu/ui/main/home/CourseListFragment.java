/*
 * Shows the paged, two-column list of items in one media catalog, plus a pay bar that stays
 * visible until the catalog is paid for. initData reads the catalog from the arguments and binds
 * its id to the presenter. It then wires pull-to-refresh and load-more to presenter calls and
 * requests the first page. The presenter answers through getDataRefreshSuccessful, which replaces
 * the items and sets the price and pay bar, or getDataLoadMoreSuccessful, which appends;
 * hideLoading ends the spinners. A successful payment posts a RefreshPayStatusBus event, and
 * onEventMainThread hides the pay bar when the event's catalog id matches this one.
 */
package com.talbenex.edu.ui.main.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.databinding.FragmentCourseListBinding;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.ui.evenbus.bean.RefreshPayStatusBus;
import com.talbenex.edu.ui.main.adapter.CourseLowAdapter;
import com.talbenex.edu.ui.main.bean.CourseListBean;
import com.talbenex.edu.ui.main.bean.CourseListTabBean;
import com.talbenex.edu.ui.main.home.Presenter.VideoPresenter;
import com.talbenex.edu.ui.main.home.view.VideoVew;
import com.talbenex.edu.ui.webview.WebViewKcQyActivity;
import com.talbenex.edu.umeng.UMUploadDataUtil;
import com.talbenex.edu.utils.PayUtils;
import com.talbenex.edu.utils.WindowUtil;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseListFragment extends BaseFragment<VideoPresenter, FragmentCourseListBinding> implements VideoVew {
    /**
     * The adapter is built over this same list instance, so it is changed in place and then
     * notified, never reassigned.
     */
    List<CourseListBean.DataListBean> listNews = new ArrayList<>();
    CourseLowAdapter courseLowAdapter;
    /**
     * The tab item for this catalog; its media catalog id is used for loading, paying, the rights
     * page and event matching.
     */
    CourseListTabBean.DataListBean dataListBean;

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // These are the four buttons whose ids onClick handles; they are passed to the base
        // class's click registration.
        getOnClicksViewList(
                mBinding.btnPaySelectWx,
                mBinding.btnPaySelectZfb,
                mBinding.btnPay,
                mBinding.btnKcqy
        );
        // The arguments must carry a "DataListBean" entry, because its catalog id is read on the
        // very next line.
        dataListBean = (CourseListTabBean.DataListBean) getArguments().getSerializable("DataListBean");
        // The id is bound before any load request, since getRefreshData and getLoadMoreData below
        // are called without it.
        mPresenter.BindData(dataListBean.getMediaCatalogId());
        courseLowAdapter = new CourseLowAdapter(mContext, listNews, dataListBean.getMediaCatalogId());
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
        // First page load; its result arrives in getDataRefreshSuccessful, exactly like a
        // pull-to-refresh.
        mPresenter.getRefreshData();

        // The ivPayWx option starts selected, so btnPay takes the payWeiXin path unless the user
        // picks the other option.
        mBinding.ivPayWx.setSelected(true);
        mBinding.ivPayZfb.setSelected(false);
    }

    @Override
    public void getDataRefreshSuccessful(List<CourseListBean.DataListBean> DataList) {
        // Price and pay status come from the first item as values for the whole catalog, so a
        // refresh result needs at least one item.
        mBinding.tvJiage.setText(DataList.get(0).getSalePriceStr());
        courseLowAdapter.setPayStatus(DataList.get(0).getPayStatus());
        // A pay status of 1 means the catalog is bought, so the pay bar is hidden and the bottom
        // padding removed. Otherwise 50 dp stays clear for the bar.
        if (DataList.get(0).getPayStatus() == 1) {
            mBinding.cvPayAll.setVisibility(View.GONE);
            mBinding.mCXRecyclerView.setPadding(0, 0, 0, WindowUtil.dp2px(0));
        } else {
            mBinding.cvPayAll.setVisibility(View.VISIBLE);
            mBinding.mCXRecyclerView.setPadding(0, 0, 0, WindowUtil.dp2px(50));
        }

        // Clearing and refilling the shared list, rather than replacing it, keeps the adapter's
        // reference valid.
        listNews.clear();
        listNews.addAll(DataList);
        courseLowAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataLoadMoreSuccessful(List<CourseListBean.DataListBean> DataList) {
        // A loaded page is only appended; the price, pay status and pay bar keep the values from
        // the last refresh.
        listNews.addAll(DataList);
        courseLowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageSelect(int position) {
        // position is the player's list index; the refresh header puts that item at position + 1.
        mBinding.mCXRecyclerView.scrollToPosition(position + 1);
    }

    @Override
    public void hideLoading(int status) {
        // Both indicators are ended here because either a refresh or a load-more request can be
        // the one that finished.
        super.hideLoading(status);
        mBinding.mCXRecyclerView.refreshComplete();
        mBinding.mCXRecyclerView.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        // The two selector buttons toggle ivPayWx and ivPayZfb so that one is selected; btn_pay
        // reads that choice.
        switch (v.getId()) {
            case R.id.btn_pay_select_wx:
                mBinding.ivPayWx.setSelected(true);
                mBinding.ivPayZfb.setSelected(false);
                break;
            case R.id.btn_pay_select_zfb:
                mBinding.ivPayWx.setSelected(false);
                mBinding.ivPayZfb.setSelected(true);
                break;
            case R.id.btn_pay://未购课程
                // Any state other than ivPayWx being selected falls through to payZhiFuBao.
                if (mBinding.ivPayWx.isSelected()) {
                    PayUtils.getInstance().payWeiXin(mContext, dataListBean.getMediaCatalogId(), new PayUtils.OnPayLitener() {
                        @Override
                        public void onSuccessful() {
                            // The event carries the catalog id so each subscriber, such as
                            // onEventMainThread here and in OneFragment, can match it to its own
                            // items.
                            EventBus.getDefault().post(new RefreshPayStatusBus(dataListBean.getMediaCatalogId()));
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                } else {
                    PayUtils.getInstance().payZhiFuBao(mContext, dataListBean.getMediaCatalogId(), new PayUtils.OnPayLitener() {
                        @Override
                        public void onSuccessful() {
                            EventBus.getDefault().post(new RefreshPayStatusBus(dataListBean.getMediaCatalogId()));
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                }
                // The payment event is logged as soon as a pay call is started, before its result,
                // with the chosen method passed as a boolean.
                UMUploadDataUtil.getInstance().eventPay(mBinding.ivPayWx.isSelected(),"payCoursePage");
                break;
            case R.id.btn_kcqy:
                // The last two values tell the web page the pay state: 0 while the pay bar is
                // visible (unpaid), 1 once it is hidden, plus the displayed price text.
                WebViewKcQyActivity.actionStart(mContext, "课程权益", GlobalUrl.H5_KCQY + dataListBean.getMediaCatalogId(), dataListBean.getMediaCatalogId(), mBinding.cvPayAll.getVisibility() == View.VISIBLE ? 0 : 1, mBinding.tvJiage.getText().toString());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshPayStatusBus refreshPayStatusBus) {
        // Only events for this fragment's catalog apply. It repeats the paid branch of
        // getDataRefreshSuccessful locally (status 1, bar hidden, no padding) without a reload.
        if (dataListBean.getMediaCatalogId() == refreshPayStatusBus.getMediaCatalogId()) {
            courseLowAdapter.setPayStatus(1);
            courseLowAdapter.notifyDataSetChanged();
            mBinding.cvPayAll.setVisibility(View.GONE);
            mBinding.mCXRecyclerView.setPadding(0, 0, 0, 0);
        }
    }
}
