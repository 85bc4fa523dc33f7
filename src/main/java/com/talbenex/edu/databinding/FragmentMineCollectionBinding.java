/*
 * Binds the fragment_mine_collection layout: a LinearLayout root holding a required CXRecyclerView
 * and a required MultipleStatusView. inflate builds the tree and passes its root to bind. bind
 * finds both children by id and either returns an instance with every field set or throws
 * NullPointerException naming the first id it could not find.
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

public final class FragmentMineCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CXRecyclerView mCXRecyclerView;

    @NonNull
    public final MultipleStatusView statusView;

    private FragmentMineCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull CXRecyclerView mCXRecyclerView, @NonNull MultipleStatusView statusView) {
        this.rootView = rootView;
        this.mCXRecyclerView = mCXRecyclerView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params. Attaching is left to addView so that bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine_collection, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCollectionBinding bind(@NonNull View rootView) {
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

            // If rootView is not a LinearLayout, this cast throws ClassCastException even though
            // both children were found.
            return new FragmentMineCollectionBinding((LinearLayout) rootView, mCXRecyclerView,
                    statusView);
        }
        // id holds whichever lookup broke out. If both children are missing, it is
        // mCXRecyclerView, because that one is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
