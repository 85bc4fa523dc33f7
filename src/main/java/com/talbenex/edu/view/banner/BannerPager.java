package com.talbenex.edu.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talbenex.edu.R;
import com.talbenex.edu.databinding.LayoutBannerPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of banner pages with a dot indicator. Each page is an image view, and a tap on a page
 * reports its position and data to the listener.
 */
public class BannerPager extends FrameLayout {
    private LayoutBannerPagerBinding mBinding;
    private final List<BannerViewData> mData = new ArrayList<>();
    private OnBannerListener onBannerListener;

    public BannerPager(Context context) {
        super(context);
        initView(context);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = LayoutBannerPagerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The list is copied, so later changes to it do not reach the pager. Each call starts again
     * from the first page.
     */
    public void setData(List<BannerViewData> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        mBinding.viewpager.setAdapter(new BannerAdapter());
        mBinding.indicator.setViewPager(mBinding.viewpager);
    }

    /**
     * Holds a single listener, and a later call replaces the earlier one. It is looked up at tap
     * time, so it can be set after setData.
     */
    public void setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
    }

    public interface OnBannerListener {
        void onClick(int position, BannerViewData data);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * BannerViewData carries no picture, so every page shows the placeholder image.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.img_bg_placeholder);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerListener != null) {
                        onBannerListener.onClick(position, mData.get(position));
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
