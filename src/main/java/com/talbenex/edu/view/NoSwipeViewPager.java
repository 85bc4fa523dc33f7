package com.talbenex.edu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes, so pages change only through setCurrentItem, for example from the
 * bound bottom bar.
 */
public class NoSwipeViewPager extends ViewPager {

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * A tab tap jumps to that page without the slide animation and highlights the tab. Every page
     * change, including setCurrentItem from elsewhere, moves the highlight as well.
     */
    public void bindBottom(final MainBottomLayout bottomLayout) {
        bottomLayout.setOnSwitchListener(new MainBottomLayout.OnSwitchListeners() {
            @Override
            public void switchToPosition(int position) {
                setCurrentItem(position, false);
                bottomLayout.updataButtonCheck(position);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bottomLayout.updataButtonCheck(position);
            }
        });
    }
}
