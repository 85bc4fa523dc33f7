/*
 * Wraps the fragment_course_list layout: a FrameLayout root and nine required child views, held as
 * public final fields. Callers either use inflate, which builds the view tree and hands its root
 * to bind, or call bind on a tree that already exists. bind looks up each child by id in a fixed
 * order. It calls the private constructor only when all nine are found, so a returned instance
 * never has a null field. Otherwise it throws before any instance is created.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

public final class FragmentCourseListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnKcqy;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final LinearLayout btnPaySelectWx;

    @NonNull
    public final LinearLayout btnPaySelectZfb;

    @NonNull
    public final CardView cvPayAll;

    @NonNull
    public final ImageView ivPayWx;

    @NonNull
    public final ImageView ivPayZfb;

    /**
     * Typed as CXRecyclerView, so the view with id mCXRecyclerView must be that class or a
     * subclass for bind's assignment to succeed.
     */
    @NonNull
    public final CXRecyclerView mCXRecyclerView;

    @NonNull
    public final TextView tvJiage;

    /**
     * Private, so bind is its only caller. Arguments are matched by position, so swapping two of
     * the same type in bind's call, such as btnKcqy and btnPay, would still compile but point each
     * field at the other view.
     */
    private FragmentCourseListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnKcqy,
            @NonNull TextView btnPay, @NonNull LinearLayout btnPaySelectWx,
            @NonNull LinearLayout btnPaySelectZfb, @NonNull CardView cvPayAll,
            @NonNull ImageView ivPayWx, @NonNull ImageView ivPayZfb,
            @NonNull CXRecyclerView mCXRecyclerView, @NonNull TextView tvJiage) {
        this.rootView = rootView;
        this.btnKcqy = btnKcqy;
        this.btnPay = btnPay;
        this.btnPaySelectWx = btnPaySelectWx;
        this.btnPaySelectZfb = btnPaySelectZfb;
        this.cvPayAll = cvPayAll;
        this.ivPayWx = ivPayWx;
        this.ivPayZfb = ivPayZfb;
        this.mCXRecyclerView = mCXRecyclerView;
        this.tvJiage = tvJiage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false, so the inflater takes layout params from
        // parent without adding the view. The returned view is therefore the layout's own root,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The one-argument inflate
            // passes null and false, which skips this branch and leaves the caller to add
            // getRoot() to a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_kcqy;
            TextView btnKcqy = rootView.findViewById(id);
            if (btnKcqy == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            TextView btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_pay_select_wx;
            LinearLayout btnPaySelectWx = rootView.findViewById(id);
            if (btnPaySelectWx == null) {
                break missingId;
            }

            id = R.id.btn_pay_select_zfb;
            LinearLayout btnPaySelectZfb = rootView.findViewById(id);
            if (btnPaySelectZfb == null) {
                break missingId;
            }

            id = R.id.cv_pay_all;
            CardView cvPayAll = rootView.findViewById(id);
            if (cvPayAll == null) {
                break missingId;
            }

            id = R.id.iv_pay_wx;
            ImageView ivPayWx = rootView.findViewById(id);
            if (ivPayWx == null) {
                break missingId;
            }

            id = R.id.iv_pay_zfb;
            ImageView ivPayZfb = rootView.findViewById(id);
            if (ivPayZfb == null) {
                break missingId;
            }

            id = R.id.mCXRecyclerView;
            CXRecyclerView mCXRecyclerView = rootView.findViewById(id);
            if (mCXRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_jiage;
            TextView tvJiage = rootView.findViewById(id);
            if (tvJiage == null) {
                break missingId;
            }

            // The root cast runs only after all nine lookups succeed. A tree whose root is not a
            // FrameLayout therefore fails here with ClassCastException, not with the missing-view
            // exception.
            return new FragmentCourseListBinding((FrameLayout) rootView, btnKcqy, btnPay,
                    btnPaySelectWx, btnPaySelectZfb, cvPayAll, ivPayWx, ivPayZfb, mCXRecyclerView,
                    tvJiage);
        }
        // Reached only through a break, with id still set to the lookup that failed. For example,
        // if btn_pay is absent the message ends in a name of the form package:id/btn_pay, and the
        // views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
