/*
 * Binds the activity_ti_xian layout, a LinearLayout root whose only required child is an included
 * nav bar. inflate creates the tree and hands it to bind. bind finds that bar and wraps it in
 * IncWhiteNavBarBinding, or throws naming its id if the bar is absent.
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

@SuppressWarnings("CanBeFinal")
public final class ActivityTiXianBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncWhiteNavBarBinding titleBar;

    /**
     * Private; bind is the sole caller and passes a nested binding built from a non-null view.
     */
    private ActivityTiXianBinding(@NonNull LinearLayout rootView,
            @NonNull IncWhiteNavBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root, unchanged between calls.
        return rootView;
    }

    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never forwarded to the inflater. The addView below does it, so
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ti_xian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTiXianBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        missingId: {
            // Looks up R.id.title_bar, not the R.id.titleBar used by the other nav-bar bindings in
            // this package, so the layout's bar element must carry the title_bar id.
            id = R.id.title_bar;
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            IncWhiteNavBarBinding binding_titleBar = IncWhiteNavBarBinding.bind(titleBar);

            // ClassCastException follows if the layout's root element is not a LinearLayout.
            return new ActivityTiXianBinding((LinearLayout) rootView, binding_titleBar);
        }
        // Only one lookup exists, so a failure always names a resource of the form
        // package:id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
