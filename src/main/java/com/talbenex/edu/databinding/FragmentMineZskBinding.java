/*
 * Binds the fragment_mine_zsk layout, whose FrameLayout root must contain a CXRecyclerView and a
 * MultipleStatusView. inflate builds the tree and passes its root to bind. bind looks up both
 * views by id and returns an instance only when both exist. Otherwise it throws
 * NullPointerException naming the id that was not found.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.MultipleStatusView;

public final class FragmentMineZskBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CXRecyclerView mCXRecyclerView;

    @NonNull
    public final MultipleStatusView statusView;

    private FragmentMineZskBinding(@NonNull FrameLayout rootView,
            @NonNull CXRecyclerView mCXRecyclerView, @NonNull MultipleStatusView statusView) {
        this.rootView = rootView;
        this.mCXRecyclerView = mCXRecyclerView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineZskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineZskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root. parent, if given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mine_zsk, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineZskBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.mCXRecyclerView;
            CXRecyclerView mCXRecyclerView = rootView.findViewById(id);
            if (mCXRecyclerView == null) {
                break missingId;
            }

            id = R.id.statusView;
            MultipleStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException after both
            // lookups have passed.
            return new FragmentMineZskBinding((FrameLayout) rootView, mCXRecyclerView, statusView);
        }
        // If only statusView is missing, id was last set to R.id.statusView, so that is the name
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
