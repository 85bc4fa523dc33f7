/*
 * Binds the fragment_one layout, whose FrameLayout root must hold a CXRecyclerView with id
 * recycleView. inflate builds the tree and passes its root to bind. bind returns a wrapper when
 * the view is found, and otherwise throws NullPointerException naming recycleView.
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

public final class FragmentOneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CXRecyclerView recycleView;

    private FragmentOneBinding(@NonNull FrameLayout rootView,
            @NonNull CXRecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params without attaching it. The addView below attaches
        // it, so bind gets the layout's root.
        View root = inflater.inflate(R.layout.fragment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.recycleView;
            CXRecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            // If rootView is not a FrameLayout, this cast throws ClassCastException after the
            // lookup has already passed.
            return new FragmentOneBinding((FrameLayout) rootView, recycleView);
        }
        // With only one lookup, the name in the message is always that of recycleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
