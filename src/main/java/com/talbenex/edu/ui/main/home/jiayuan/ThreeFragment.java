/*
 * Hosts three swipeable tabs in a ViewPager with a tab strip, one list fragment per title, and
 * opens the publish screen from its add button. initData fills the titles and setTab builds the
 * matching fragments, each tagged with its own tab_position.
 */
package com.talbenex.edu.ui.main.home.jiayuan;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseFragment;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.FragmentThreeBinding;
import com.talbenex.edu.ui.fabu.FaBuActivity;
import com.talbenex.edu.ui.main.adapter.ContentNormalPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends BaseFragment<IBasePresenter, FragmentThreeBinding> {
    List<String> tabList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        tabList.add("币圈");
        tabList.add("互助帮");
        tabList.add("随手记");
        setTab(tabList);

        getOnClicksViewList(mBinding.btnAdd);
    }

    /**
     * 设置标题
     */
    private void setTab(List<String> tabList) {
        // Fragments are added in the same order as tabList, so the pager adapter pairs index 0
        // with the first title, and so on.
        List<Fragment> mFragmentList = new ArrayList<>();

        BiQuanFragment biQuanDetailFragment = new BiQuanFragment();
        Bundle bundleBtcDetail = new Bundle();
        // Positions 1 to 3 identify these lists; SuiShouJiFragment compares this value with
        // incoming detail events.
        bundleBtcDetail.putInt("tab_position", 1);
        biQuanDetailFragment.setArguments(bundleBtcDetail);
        mFragmentList.add(biQuanDetailFragment);

        ChuangYiQiangFragment huZhuBangFragment = new ChuangYiQiangFragment();
        Bundle huZhuBangBundle = new Bundle();
        huZhuBangBundle.putInt("tab_position", 2);
        huZhuBangFragment.setArguments(huZhuBangBundle);
        mFragmentList.add(huZhuBangFragment);

        SuiShouJiFragment suiShouJiFragment = new SuiShouJiFragment();
        Bundle newBundle = new Bundle();
        newBundle.putInt("tab_position", 3);
        suiShouJiFragment.setArguments(newBundle);
        mFragmentList.add(suiShouJiFragment);

        // The child fragment manager is used because these pages live inside this fragment, not
        // directly in the activity.
        ContentNormalPagerAdapter contentPagerAdapter = new ContentNormalPagerAdapter(getChildFragmentManager(), mFragmentList, tabList);
        mBinding.mViewPager.setAdapter(contentPagerAdapter);
        mBinding.mViewPager.setCurrentItem(0);
        // With three pages, a limit of 2 keeps all three attached whichever one is current.
        mBinding.mViewPager.setOffscreenPageLimit(2);
        // The pager's own view state is neither saved nor restored.
        mBinding.mViewPager.setSaveEnabled(false);
        mBinding.tabLayout.setViewPager(mBinding.mViewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                FaBuActivity.actionStart(mContext);
                break;
        }
    }
}
