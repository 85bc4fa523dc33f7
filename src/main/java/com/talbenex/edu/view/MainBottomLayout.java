/*
 * Bottom navigation bar with four tabs inflated from a view-binding layout. Tapping a tab only
 * reports its index (0–3) to the registered OnSwitchListeners. The highlighted tab, text colours,
 * bar background and divider line change only when the owner calls updataButtonCheck, so the owner
 * decides whether a switch takes effect. Tab 0 uses a dark bar with no divider, and the other tabs
 * use a white bar with the divider shown.
 */
package com.talbenex.edu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talbenex.edu.R;
import com.talbenex.edu.databinding.LayoutMainBottomBinding;

public class MainBottomLayout extends FrameLayout {
    private LayoutMainBottomBinding mBinding;
    OnSwitchListeners onSwitchListeners;
    /**
     * Index last passed to updataButtonCheck, starting at 0; package-private.
     */
    int currentPostion = 0;

    /**
     * Builds a new view on each call rather than returning a shared one.
     */
    public static MainBottomLayout getInstance(Context context) {
        return new MainBottomLayout(context);
    }

    public MainBottomLayout(Context context) {
        super(context);
        initView(context);
    }

    public MainBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the inflated layout directly to this FrameLayout, since attachToParent is true.
        mBinding = LayoutMainBottomBinding.inflate(LayoutInflater.from(context), this, true);
        currentPostion = 0;
        // The initial state marks tab 0 as selected and coloured but leaves the bar background and
        // divider as the layout defines them.
        mBinding.rbtnMain1.setSelected(true);
        mBinding.rbtnMainTv1.setTextColor(getResources().getColor(R.color.main_bottom_text_select_yes));

        // Clicks made before setOnSwitchListener is called are dropped by the null check.
        mBinding.flOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(0);
                }
            }
        });
        mBinding.flTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(1);
                }
            }
        });
        mBinding.flThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(2);
                }
            }
        });
        mBinding.flFour.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchListeners != null) {
                    onSwitchListeners.switchToPosition(3);
                }
            }
        });
    }

    /**
     * Resets all four tabs to unselected grey first so that only one ends up highlighted. For
     * example, 2 selects the third icon, sets a white bar and shows the line. An index outside 0–3
     * leaves every tab unselected and the background and line unchanged.
     */
    public void updataButtonCheck(int postion) {
        currentPostion = postion;
        mBinding.rbtnMain1.setSelected(false);
        mBinding.rbtnMain2.setSelected(false);
        mBinding.rbtnMain3.setSelected(false);
        mBinding.rbtnMain4.setSelected(false);

        mBinding.rbtnMainTv1.setTextColor(getResources().getColor(R.color.main_bottom_text_select_no));
        mBinding.rbtnMainTv2.setTextColor(getResources().getColor(R.color.main_bottom_text_select_no));
        mBinding.rbtnMainTv3.setTextColor(getResources().getColor(R.color.main_bottom_text_select_no));
        mBinding.rbtnMainTv4.setTextColor(getResources().getColor(R.color.main_bottom_text_select_no));

        if (postion==0){
            mBinding.rbtnMain1.setSelected(true);
            mBinding.rbtnMainTv1.setTextColor(getResources().getColor(R.color.main_bottom_text_select_yes));
            // The first tab gets the dark "#333333" bar and hides the divider.
            mBinding.flAll.setBackgroundColor(Color.parseColor("#333333"));
            mBinding.viewLine.setVisibility(GONE);
        }else if (postion==1){
            mBinding.rbtnMain2.setSelected(true);
            mBinding.rbtnMainTv2.setTextColor(getResources().getColor(R.color.main_bottom_text_select_yes));
            mBinding.flAll.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.viewLine.setVisibility(VISIBLE);
        }else if (postion==2){
            mBinding.rbtnMain3.setSelected(true);
            mBinding.rbtnMainTv3.setTextColor(getResources().getColor(R.color.main_bottom_text_select_yes));
            mBinding.flAll.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.viewLine.setVisibility(VISIBLE);
        }else if (postion==3){
            mBinding.rbtnMain4.setSelected(true);
            mBinding.rbtnMainTv4.setTextColor(getResources().getColor(R.color.main_bottom_text_select_yes));
            mBinding.flAll.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.viewLine.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces any previous listener; passing null stops click reporting.
     */
    public void setOnSwitchListener(OnSwitchListeners listeners) {
        this.onSwitchListeners = listeners;
    }

    public interface OnSwitchListeners {
        void switchToPosition(int position);
    }

    /**
     * This colour holds until the next updataButtonCheck call with an index from 0 to 3 repaints
     * the bar.
     */
    public void setBottomColor(int color) {
        mBinding.flAll.setBackgroundColor(color);
    }
}
