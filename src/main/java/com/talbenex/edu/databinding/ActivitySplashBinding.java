/*
 * Binds the activity_splash layout, whose RelativeLayout root holds an ImageView and a TextView.
 * bind looks up iv_advertising and tv_skip and fails at the first one missing. The root itself
 * also serves as rlAll, so rlAll and getRoot() are the same object. Both inflate overloads reach
 * bind with the freshly inflated root.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

@SuppressWarnings("CanBeFinal")
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAdvertising;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final TextView tvSkip;

    /**
     * rootView and rlAll receive the same view from bind, so two fields refer to one
     * RelativeLayout.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAdvertising, @NonNull RelativeLayout rlAll,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.ivAdvertising = ivAdvertising;
        this.rlAll = rlAll;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params; attaching is done below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_advertising;
            ImageView ivAdvertising = rootView.findViewById(id);
            if (ivAdvertising == null) {
                // Only iv_advertising and tv_skip can trigger the throw; the root is not searched
                // for.
                break missingId;
            }

            // No findViewById here: the root element is treated as rlAll, and the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlAll = (RelativeLayout) rootView;

            id = R.id.tv_skip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            return new ActivitySplashBinding((RelativeLayout) rootView, ivAdvertising, rlAll,
                    tvSkip);
        }
        // id holds either iv_advertising or tv_skip, whichever lookup was null; a missing tv_skip
        // names a resource of the form package:id/tv_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
