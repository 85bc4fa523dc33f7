/*
 * Binds the fragment_my layout: a LinearLayout root and 33 required child views, exposed as public
 * final fields of RelativeLayout, LinearLayout, CircleImageView, ImageView and TextView types.
 * inflate builds the view tree, optionally attaches it to a parent, and passes the root to bind.
 * bind walks the 33 ids in a fixed order, and each assignment also fixes the Java type that view
 * must have. The private constructor runs only once every view is found. The first missing id ends
 * the walk and is named in a NullPointerException, so no partly filled instance is ever created.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
    /**
     * getRoot returns this as a LinearLayout. bind casts the passed view to this type only after
     * all lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnJiayuan;

    @NonNull
    public final RelativeLayout btnMyKetang;

    @NonNull
    public final RelativeLayout btnMyMessage;

    @NonNull
    public final LinearLayout feedBack;

    /**
     * Declared as CircleImageView, not ImageView, so the view with id iv_header must be a
     * CircleImageView for bind to succeed.
     */
    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final LinearLayout llBasic;

    @NonNull
    public final LinearLayout llBzr;

    @NonNull
    public final LinearLayout llFirstStu;

    @NonNull
    public final LinearLayout llFyz;

    @NonNull
    public final LinearLayout llNoReply;

    @NonNull
    public final LinearLayout llReply;

    @NonNull
    public final LinearLayout llTwoStu;

    @NonNull
    public final LinearLayout llYz;

    @NonNull
    public final LinearLayout myCustomerService;

    /**
     * bind enforces the field type, not the id prefix. rl_college and rl_iterests must be
     * LinearLayouts, while rl_my_order and rl_stu below must be RelativeLayouts.
     */
    @NonNull
    public final LinearLayout rlCollege;

    @NonNull
    public final LinearLayout rlIterests;

    @NonNull
    public final RelativeLayout rlMyOrder;

    @NonNull
    public final RelativeLayout rlStu;

    @NonNull
    public final TextView tvAlevelCount;

    @NonNull
    public final TextView tvBlevelCount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvFeedBack;

    @NonNull
    public final TextView tvHeadmaster;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoReply;

    @NonNull
    public final TextView tvOneStu;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvTotalQq;

    @NonNull
    public final TextView tvTwoStu;

    /**
     * Private, so bind is the only way to build an instance, and each of the 33 fields is non-null
     * afterwards. Arguments are matched by position. The fourteen TextViews from tvAlevelCount to
     * tvTwoStu are adjacent, so swapping two of them in bind's call would compile but leave each
     * field pointing at the other view.
     */
    private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnJiayuan,
            @NonNull RelativeLayout btnMyKetang, @NonNull RelativeLayout btnMyMessage,
            @NonNull LinearLayout feedBack, @NonNull CircleImageView ivHeader,
            @NonNull ImageView ivSet, @NonNull LinearLayout llBasic, @NonNull LinearLayout llBzr,
            @NonNull LinearLayout llFirstStu, @NonNull LinearLayout llFyz,
            @NonNull LinearLayout llNoReply, @NonNull LinearLayout llReply,
            @NonNull LinearLayout llTwoStu, @NonNull LinearLayout llYz,
            @NonNull LinearLayout myCustomerService, @NonNull LinearLayout rlCollege,
            @NonNull LinearLayout rlIterests, @NonNull RelativeLayout rlMyOrder,
            @NonNull RelativeLayout rlStu, @NonNull TextView tvAlevelCount,
            @NonNull TextView tvBlevelCount, @NonNull TextView tvCurrency,
            @NonNull TextView tvFeedBack, @NonNull TextView tvHeadmaster, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull TextView tvNoReply, @NonNull TextView tvOneStu,
            @NonNull TextView tvPost, @NonNull TextView tvReply, @NonNull TextView tvTel,
            @NonNull TextView tvTotalQq, @NonNull TextView tvTwoStu) {
        // Each field holds a reference to a view inside rootView's tree, so those views stay
        // reachable for as long as the binding itself is held.
        this.rootView = rootView;
        this.btnJiayuan = btnJiayuan;
        this.btnMyKetang = btnMyKetang;
        this.btnMyMessage = btnMyMessage;
        this.feedBack = feedBack;
        this.ivHeader = ivHeader;
        this.ivSet = ivSet;
        this.llBasic = llBasic;
        this.llBzr = llBzr;
        this.llFirstStu = llFirstStu;
        this.llFyz = llFyz;
        this.llNoReply = llNoReply;
        this.llReply = llReply;
        this.llTwoStu = llTwoStu;
        this.llYz = llYz;
        this.myCustomerService = myCustomerService;
        this.rlCollege = rlCollege;
        this.rlIterests = rlIterests;
        this.rlMyOrder = rlMyOrder;
        this.rlStu = rlStu;
        this.tvAlevelCount = tvAlevelCount;
        this.tvBlevelCount = tvBlevelCount;
        this.tvCurrency = tvCurrency;
        this.tvFeedBack = tvFeedBack;
        this.tvHeadmaster = tvHeadmaster;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNoReply = tvNoReply;
        this.tvOneStu = tvOneStu;
        this.tvPost = tvPost;
        this.tvReply = tvReply;
        this.tvTel = tvTel;
        this.tvTotalQq = tvTotalQq;
        this.tvTwoStu = tvTwoStu;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent. The root then gets no layout params from a parent and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, which bind needs.
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The one-argument inflate
            // passes null and false, which leaves the caller to add getRoot() to a container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first absence. If both ll_bzr and
            // tv_tel are missing, only ll_bzr is reported, because id was last set to it before
            // the break.
            id = R.id.btn_jiayuan;
            // findViewById checks rootView itself and its descendants. Assigning its generic
            // result to RelativeLayout casts it, so a view with this id of an unrelated class
            // throws ClassCastException instead of taking the break.
            RelativeLayout btnJiayuan = rootView.findViewById(id);
            if (btnJiayuan == null) {
                break missingId;
            }

            id = R.id.btn_my_ketang;
            RelativeLayout btnMyKetang = rootView.findViewById(id);
            if (btnMyKetang == null) {
                break missingId;
            }

            id = R.id.btn_my_message;
            RelativeLayout btnMyMessage = rootView.findViewById(id);
            if (btnMyMessage == null) {
                break missingId;
            }

            id = R.id.feed_back;
            LinearLayout feedBack = rootView.findViewById(id);
            if (feedBack == null) {
                break missingId;
            }

            id = R.id.iv_header;
            // Must be a CircleImageView or a subclass. A plain ImageView with id iv_header would
            // fail the cast on this assignment.
            CircleImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_set;
            ImageView ivSet = rootView.findViewById(id);
            if (ivSet == null) {
                break missingId;
            }

            id = R.id.ll_basic;
            LinearLayout llBasic = rootView.findViewById(id);
            if (llBasic == null) {
                break missingId;
            }

            id = R.id.ll_bzr;
            LinearLayout llBzr = rootView.findViewById(id);
            if (llBzr == null) {
                break missingId;
            }

            id = R.id.ll_first_stu;
            LinearLayout llFirstStu = rootView.findViewById(id);
            if (llFirstStu == null) {
                break missingId;
            }

            id = R.id.ll_fyz;
            LinearLayout llFyz = rootView.findViewById(id);
            if (llFyz == null) {
                break missingId;
            }

            id = R.id.ll_no_reply;
            LinearLayout llNoReply = rootView.findViewById(id);
            if (llNoReply == null) {
                break missingId;
            }

            id = R.id.ll_reply;
            LinearLayout llReply = rootView.findViewById(id);
            if (llReply == null) {
                break missingId;
            }

            id = R.id.ll_two_stu;
            LinearLayout llTwoStu = rootView.findViewById(id);
            if (llTwoStu == null) {
                break missingId;
            }

            id = R.id.ll_yz;
            LinearLayout llYz = rootView.findViewById(id);
            if (llYz == null) {
                break missingId;
            }

            id = R.id.my_customer_service;
            LinearLayout myCustomerService = rootView.findViewById(id);
            if (myCustomerService == null) {
                break missingId;
            }

            id = R.id.rl_college;
            // A RelativeLayout with this id would throw ClassCastException even though the id
            // exists, because the field is typed LinearLayout.
            LinearLayout rlCollege = rootView.findViewById(id);
            if (rlCollege == null) {
                break missingId;
            }

            id = R.id.rl_iterests;
            LinearLayout rlIterests = rootView.findViewById(id);
            if (rlIterests == null) {
                break missingId;
            }

            id = R.id.rl_my_order;
            // Unlike rl_college and rl_iterests, this view must be a RelativeLayout.
            RelativeLayout rlMyOrder = rootView.findViewById(id);
            if (rlMyOrder == null) {
                break missingId;
            }

            id = R.id.rl_stu;
            RelativeLayout rlStu = rootView.findViewById(id);
            if (rlStu == null) {
                break missingId;
            }

            id = R.id.tv_alevel_count;
            TextView tvAlevelCount = rootView.findViewById(id);
            if (tvAlevelCount == null) {
                break missingId;
            }

            id = R.id.tv_blevel_count;
            TextView tvBlevelCount = rootView.findViewById(id);
            if (tvBlevelCount == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = rootView.findViewById(id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_feed_back;
            TextView tvFeedBack = rootView.findViewById(id);
            if (tvFeedBack == null) {
                break missingId;
            }

            id = R.id.tv_headmaster;
            TextView tvHeadmaster = rootView.findViewById(id);
            if (tvHeadmaster == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no_reply;
            TextView tvNoReply = rootView.findViewById(id);
            if (tvNoReply == null) {
                break missingId;
            }

            id = R.id.tv_one_stu;
            TextView tvOneStu = rootView.findViewById(id);
            if (tvOneStu == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = rootView.findViewById(id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = rootView.findViewById(id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.tv_total_qq;
            TextView tvTotalQq = rootView.findViewById(id);
            if (tvTotalQq == null) {
                break missingId;
            }

            id = R.id.tv_two_stu;
            // tv_two_stu is the last lookup. Reaching the return below means all 33 views were
            // found.
            TextView tvTwoStu = rootView.findViewById(id);
            if (tvTwoStu == null) {
                break missingId;
            }

            // The root cast comes after every lookup. A tree with all 33 ids but a root that is
            // not a LinearLayout therefore throws ClassCastException here, not the missing-view
            // exception.
            return new FragmentMyBinding((LinearLayout) rootView, btnJiayuan, btnMyKetang,
                    btnMyMessage, feedBack, ivHeader, ivSet, llBasic, llBzr, llFirstStu, llFyz,
                    llNoReply, llReply, llTwoStu, llYz, myCustomerService, rlCollege, rlIterests,
                    rlMyOrder, rlStu, tvAlevelCount, tvBlevelCount, tvCurrency, tvFeedBack,
                    tvHeadmaster, tvMoney, tvName, tvNoReply, tvOneStu, tvPost, tvReply, tvTel,
                    tvTotalQq, tvTwoStu);
        }
        // Reached only by a break from the block above, with id holding the failed lookup. When
        // tv_money is the missing view, getResourceName yields a name of the form
        // package:id/tv_money. A null rootView never gets here, because the first findViewById
        // call would already throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
