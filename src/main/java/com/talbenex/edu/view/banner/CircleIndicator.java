package com.talbenex.edu.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talbenex.edu.R;

/**
 * A row of dots, one per page of the bound ViewPager, centred in the view. The dot of the current
 * page is drawn in the app colour.
 */
public class CircleIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCount;
    private int mSelected;
    private float mRadius;
    private float mSpacing;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            invalidate();
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        init();
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
    }

    /**
     * Reads the page count from the pager's adapter, so call this again after setting a new
     * adapter. The listener is moved from the previous pager, so repeated calls add no duplicates.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mSelected = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        float step = mRadius * 2 + mSpacing;
        float totalWidth = mCount * mRadius * 2 + (mCount - 1) * mSpacing;
        float x = (getWidth() - totalWidth) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(getResources().getColor(i == mSelected ? R.color.global_color : R.color.color_gray_BDBDBD));
            canvas.drawCircle(x + i * step, y, mRadius, mPaint);
        }
    }
}
