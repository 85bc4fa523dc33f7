/*
 * Hosts two swipeable tabs, a favorites list and a gift-course list, under a title bar with a back
 * button. Each tab is backed by its own fragment. initData fills the tab titles, and setTab builds
 * the pager and links the tab strip to it.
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
import com.talbenex.edu.databinding.ActivityMyShouCangBinding;
import com.talbenex.edu.ui.main.adapter.ContentNormalPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyShouCangActivity extends BaseActivity<IBasePresenter, ActivityMyShouCangBinding> {

    /**
     * Tab titles are matched by index to the fragments built in setTab, so both lists must keep
     * the same order and length.
     */
    List<String> tabList = new ArrayList<>();

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyShouCangActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.navTitle.setText("我的课堂");
        getOnClicksViewList(mBinding.titleBar.btnLeft);
        tabList.add("我的收藏");
        tabList.add("赠送课");
        setTab(tabList);
    }

    private void setTab(List<String> tabList) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MineCollectionFragment());
        fragmentList.add(new MineZskFragment());
        ContentNormalPagerAdapter adapter =
                new ContentNormalPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.setCurrentItem(0);
        // A limit of 2 keeps both fragments alive, so they are not rebuilt when the user swipes.
        mBinding.mViewPager.setOffscreenPageLimit(2);
        // The pager's own view state is not saved, so it is not restored when the activity is
        // recreated.
        mBinding.mViewPager.setSaveEnabled(false);
        mBinding.tabLayout.setViewPager(mBinding.mViewPager);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_left) {
            finish();
        }
    }
}
