package com.talbenex.edu.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talbenex.edu.ui.main.home.MineFragment;
import com.talbenex.edu.ui.main.home.OneFragment;
import com.talbenex.edu.ui.main.home.TwoFragment;
import com.talbenex.edu.ui.main.home.jiayuan.ThreeFragment;

/**
 * The four main pages in bottom-bar order. BEHAVIOR_SET_USER_VISIBLE_HINT keeps the
 * setUserVisibleHint calls that BaseFragment builds its first-visible and visible callbacks on.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    public MainFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Called only for a page the fragment manager does not hold yet, so each page is made once.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new OneFragment();
            case 1:
                return new TwoFragment();
            case 2:
                return new ThreeFragment();
            default:
                return new MineFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
