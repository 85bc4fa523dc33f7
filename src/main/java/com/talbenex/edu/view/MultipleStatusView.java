package com.talbenex.edu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talbenex.edu.databinding.LoadEmptyViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches between its own children (the content) and the load_empty_view layout. The empty view
 * is inflated on the first showEmpty and then kept.
 */
public class MultipleStatusView extends FrameLayout {
    private LoadEmptyViewBinding mEmptyBinding;
    // Content children that showEmpty hid, so showContent brings back only those and leaves
    // children hidden by others alone.
    private final List<View> mHiddenViews = new ArrayList<>();

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        if (mEmptyBinding != null) {
            mEmptyBinding.getRoot().setVisibility(GONE);
        }
        for (View view : mHiddenViews) {
            view.setVisibility(VISIBLE);
        }
        mHiddenViews.clear();
    }

    public void showEmpty() {
        if (mEmptyBinding == null) {
            mEmptyBinding = LoadEmptyViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
            addView(mEmptyBinding.getRoot(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mEmptyBinding.getRoot() && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                mHiddenViews.add(child);
            }
        }
        mEmptyBinding.getRoot().setVisibility(VISIBLE);
    }
}
