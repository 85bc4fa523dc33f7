/*
 * Binds the activity_my_order layout, a LinearLayout root with a CXRecyclerView and a
 * MultipleStatusView. inflate creates the tree and hands it to bind. bind resolves recycleView
 * then statusView and builds the object only when both exist, otherwise throwing with the missing
 * id's name. This layout has no included nav bar, so there is no nested binding.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.MultipleStatusView;

@SuppressWarnings("CanBeFinal")
public final class ActivityMyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CXRecyclerView recycleView;

    @NonNull
    public final MultipleStatusView statusView;

    /**
     * Private; instances come only from bind, which passes views it has already checked for null.
     */
    private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
            @NonNull CXRecyclerView recycleView, @NonNull MultipleStatusView statusView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params; the caller decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done below, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrderBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Order matters for error reporting: recycleView is checked first, so if both views are
        // absent only recycleView is named.
        missingId: {
            id = R.id.recycleView;
            // The declared type drives the cast inside findViewById, so a view with this id that
            // is not a CXRecyclerView throws ClassCastException here.
            CXRecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.statusView;
            MultipleStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            return new ActivityMyOrderBinding((LinearLayout) rootView, recycleView, statusView);
        }
        // Only the break paths reach this point; id holds whichever of recycleView or statusView
        // was null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
