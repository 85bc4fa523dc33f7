/*
 * Hosts the same three tab fragments as ThreeFragment, under a title bar with a back button, but
 * each one is given type "my", which makes SuiShouJiFragment use its own-notes endpoint. initData
 * adds the titles and setTab builds the fragments and the pager in that title order.
 */
package com.talbenex.edu.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityMyJiaYuanBinding;
import com.talbenex.edu.ui.main.adapter.ContentNormalPagerAdapter;
import com.talbenex.edu.ui.main.home.jiayuan.BiQuanFragment;
import com.talbenex.edu.ui.main.home.jiayuan.ChuangYiQiangFragment;
import com.talbenex.edu.ui.main.home.jiayuan.SuiShouJiFragment;

import java.util.ArrayList;
import java.util.List;

public class MyJiaYuanActivity extends BaseActivity<IBasePresenter, ActivityMyJiaYuanBinding> {
    /**
     * Titles in tab order; setTab pairs them by index with the fragments it creates.
     */
    List<String> tabList = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyJiaYuanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.navTitle.setText("我的家园");
        getOnClicksViewList(mBinding.titleBar.btnLeft);
        tabList.add("币圈");
        tabList.add("互助帮");
        tabList.add("随手记");
        setTab(tabList);
    }

    /**
     * 设置标题
     */
    private void setTab(List<String> tabList) {
        List<Fragment> mFragmentList = new ArrayList<>();

        BiQuanFragment biQuanFragment = new BiQuanFragment();
        Bundle biQuanBundle = new Bundle();
        // Stored with putSerializable; SuiShouJiFragment reads it back with getString, which still
        // returns it because the stored value is a String.
        biQuanBundle.putSerializable("type", "my");
        // tab_position values of its own (ThreeFragment uses 1-3), so detail events reach only these lists.
        biQuanBundle.putInt("tab_position", 4);
        biQuanFragment.setArguments(biQuanBundle);
        mFragmentList.add(biQuanFragment);

        ChuangYiQiangFragment huZhuBangFragment = new ChuangYiQiangFragment();
        Bundle huZhuBangBundle = new Bundle();
        huZhuBangBundle.putSerializable("type", "my");
        huZhuBangBundle.putInt("tab_position", 5);
        huZhuBangFragment.setArguments(huZhuBangBundle);
        mFragmentList.add(huZhuBangFragment);

        SuiShouJiFragment suiShouJiFragment = new SuiShouJiFragment();
        Bundle suiShouJiBundle = new Bundle();
        suiShouJiBundle.putSerializable("type", "my");
        suiShouJiBundle.putInt("tab_position", 6);
        suiShouJiFragment.setArguments(suiShouJiBundle);
        mFragmentList.add(suiShouJiFragment);

        // The activity's own fragment manager is used, since the activity hosts these pages
        // directly.
        ContentNormalPagerAdapter contentPagerAdapter = new ContentNormalPagerAdapter(getSupportFragmentManager(), mFragmentList, tabList);
        mBinding.mViewPager.setAdapter(contentPagerAdapter);
        mBinding.mViewPager.setCurrentItem(0);
        // Three pages with a limit of 2, so all three stay attached whichever tab is current.
        mBinding.mViewPager.setOffscreenPageLimit(2);

        // The pager's own view state is neither saved nor restored.
        mBinding.mViewPager.setSaveEnabled(false);
        mBinding.tabLayout.setViewPager(mBinding.mViewPager);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar's back button closes this screen.
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
