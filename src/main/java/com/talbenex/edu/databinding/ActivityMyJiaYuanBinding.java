/*
 * Inflates or wraps the activity_my_jia_yuan layout and exposes its ViewPager, SlidingTabLayout
 * and nav-bar binding as typed fields. Both inflate overloads end in bind. bind looks each child
 * up under the given root and stops at the first one absent, and only when all are found does it
 * build the instance. So every public field is non-null once an object exists, and the nav-bar's
 * inner views are reached through the nested titleBar binding.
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
public final class ActivityMyJiaYuanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager mViewPager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final IncWhiteNavBarBinding titleBar;

    /**
     * Private, so bind is the only way to get an instance, and bind has already null-checked every
     * argument.
     */
    private ActivityMyJiaYuanBinding(@NonNull LinearLayout rootView, @NonNull ViewPager mViewPager,
            @NonNull SlidingTabLayout tabLayout, @NonNull IncWhiteNavBarBinding titleBar) {
        this.rootView = rootView;
        this.mViewPager = mViewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call; bind has cast it to LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMyJiaYuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyJiaYuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is always false here and done by hand below, so attachToParent true needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_my_jia_yuan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyJiaYuanBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and the block is left at the first null, so if both
        // mViewPager and tabLayout are absent, the message names only mViewPager.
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
            IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityMyJiaYuanBinding((LinearLayout) rootView, mViewPager, tabLayout,
                    binding_titleBar);
        }
        // Reached only through a break, with id still holding the failed lookup. A missing
        // tabLayout gives "Missing required view with ID: " followed by a name of the form
        // package:id/tabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
