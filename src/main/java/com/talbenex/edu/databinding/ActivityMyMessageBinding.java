/*
 * Binds the activity_my_message layout, whose root is a ConstraintLayout holding a CXRecyclerView
 * and an included nav bar. inflate creates the view tree and passes it to bind. bind finds both
 * children, wraps the nav bar in IncWhiteNavBarBinding and returns the object, or throws if a
 * child is absent.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

@SuppressWarnings("CanBeFinal")
public final class ActivityMyMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CXRecyclerView rvMyMessage;

    @NonNull
    public final IncWhiteNavBarBinding titleBar;

    private ActivityMyMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull CXRecyclerView rvMyMessage, @NonNull IncWhiteNavBarBinding titleBar) {
        this.rootView = rootView;
        this.rvMyMessage = rvMyMessage;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout params from the XML are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the manual addView below keeps one code path for both
        // attach choices but requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // rv_my_message is checked before titleBar, so when both are missing the exception names
        // rv_my_message.
        missingId: {
            id = R.id.rv_my_message;
            CXRecyclerView rvMyMessage = rootView.findViewById(id);
            if (rvMyMessage == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // titleBar is first checked as a plain View, so the nested bind only ever receives a
            // non-null view.
            IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

            return new ActivityMyMessageBinding((ConstraintLayout) rootView, rvMyMessage,
                    binding_titleBar);
        }
        // getResourceName turns the numeric id left in id into a readable package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
