/*
 * Inflates or wraps the activity_my_shou_cang layout and exposes its ViewPager, SlidingTabLayout
 * and an IncWhiteNavBarBinding for the included bar. Both inflate overloads reach bind. bind
 * checks each child in order, stops at the first absent one and builds the object only when all
 * are present. The layout and field set match ActivityMyJiaYuanBinding, but this class binds its
 * own layout resource.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talbenex.edu.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityMyShouCangBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final IncWhiteNavBarBinding titleBar;

    /**
     * Reachable only through bind, which supplies views it has already found, so no null reaches
     * these final fields.
     */
    private ActivityMyShouCangBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager,
            @NonNull SlidingTabLayout tabLayout, @NonNull IncWhiteNavBarBinding titleBar) {
        this.rootView = rootView;
        this.mViewPager = mViewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root; the same instance is returned for the life of the
        // binding.
        return rootView;
    }

    @NonNull
    public static ActivityMyShouCangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyShouCangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_shou_cang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyShouCangBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // mViewPager, tabLayout and titleBar are checked in that order, and the first null decides
        // which id the exception names.
        missingId: {
            id = R.id.mViewPager;
            ViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is created only after titleBar is confirmed non-null, so the two
            // bindings share the same underlying nav-bar view.
            IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

            // ClassCastException results if the root element is not a LinearLayout.
            return new ActivityMyShouCangBinding((LinearLayout) rootView, mViewPager, tabLayout,
                    binding_titleBar);
        }
        // Only the break paths reach here. For example, a missing titleBar produces a message
        // ending in a name of the form package:id/titleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
