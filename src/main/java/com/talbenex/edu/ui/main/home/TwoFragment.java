/*
 * Fetches the list of course media categories and builds one CourseListFragment per category in a
 * view pager linked to a tab strip. Each fragment receives its category bean under the
 * "DataListBean" argument. tabList keeps the tab titles in pager order. onEventMainThread uses
 * tabList to switch to the tab whose title equals the event's mediaName.
 */
package com.talbenex.edu.ui.main.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.FragmentTwoBinding;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.evenbus.bean.JunpKeTangTab;
import com.talbenex.edu.ui.main.adapter.ContentNormalPagerAdapter;
import com.talbenex.edu.ui.main.bean.CourseListTabBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TwoFragment extends BaseFragment<IBasePresenter, FragmentTwoBinding>{
    /**
     * Tab titles in the same order as the pager's fragments, so index i in this list is page i.
     */
    List<String> tabList = new ArrayList<>();

    @Override
    protected void initData(Bundle bundle) {
        getData();
    }

    private void setTab(List<CourseListTabBean.DataListBean> dataList) {
        // Clears old titles so a repeat call does not keep stale tabs. The fragments are rebuilt
        // from scratch in the same call.
        tabList.clear();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            tabList.add(dataList.get(i).getMediaName());
            CourseListFragment oneFragment = new CourseListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("DataListBean", dataList.get(i));
            oneFragment.setArguments(bundle);
            fragmentList.add(oneFragment);
        }

        //内容+顶部TAB
        ContentNormalPagerAdapter normalPagerAdapter = new ContentNormalPagerAdapter(getChildFragmentManager(), fragmentList, tabList);
        mBinding.mViewPager.setAdapter(normalPagerAdapter);
        mBinding.mViewPager.setCurrentItem(0);
        // Keeps up to two pages on each side of the current page alive.
        mBinding.mViewPager.setOffscreenPageLimit(2);

        // 禁止Fragment恢复状态
        mBinding.mViewPager.setSaveEnabled(false);
        mBinding.tabLayout.setViewPager(mBinding.mViewPager);
    }


    //获取数据
    public void getData() {
        RequestParams.getInstance(mContext).setUrl("/capi/medialist")
                .setOnResponseClass(CourseListTabBean.class)
                .setOnResponse(new IResponseView<CourseListTabBean>() {
                    @Override
                    public void onSuccess(CourseListTabBean ret) {
                        setTab(ret.getDataList());
                    }
                })
                .postJson();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JunpKeTangTab junpKeTangTab) {
        // The first title that matches wins. With no match, or before the tabs have loaded, the
        // page stays where it is.
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).equals(junpKeTangTab.mediaName)) {
                mBinding.mViewPager.setCurrentItem(i);
                return;
            }
        }
    }
}
