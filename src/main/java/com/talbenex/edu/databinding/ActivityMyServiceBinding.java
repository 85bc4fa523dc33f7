/*
 * Binds the activity_my_service layout, whose FrameLayout root holds two ImageViews, a
 * LinearLayout, a RecyclerView and a TextView. inflate creates the tree and passes it to bind.
 * bind finds the five children in declaration order and returns a binding only if all five exist;
 * otherwise it throws naming the first one missing. Callers then reach the views directly through
 * the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

@SuppressWarnings("CanBeFinal")
public final class ActivityMyServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvPhone;

    private ActivityMyServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnAdd,
            @NonNull ImageView ivImg, @NonNull LinearLayout llPhone,
            @NonNull RecyclerView recycleView, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ivImg = ivImg;
        this.llPhone = llPhone;
        this.recycleView = recycleView;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Always the same FrameLayout that bind received; the cast in bind guarantees the type.
        return rootView;
    }

    @NonNull
    public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the add happens explicitly below. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_my_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyServiceBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Five lookups in a fixed order: btnAdd, iv_img, ll_phone, recycleView, tv_phone. If
        // btnAdd and tv_phone are both absent, only btnAdd is reported, because the block exits at
        // the first null.
        missingId: {
            id = R.id.btnAdd;
            ImageView btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = rootView.findViewById(id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.recycleView;
            // Typed as androidx RecyclerView. If the view with this id in the layout is of another
            // class, the assignment throws ClassCastException instead of reaching the null check.
            RecyclerView recycleView = rootView.findViewById(id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // FrameLayout.
            return new ActivityMyServiceBinding((FrameLayout) rootView, btnAdd, ivImg, llPhone,
                    recycleView, tvPhone);
        }
        // id still holds the lookup that failed. A missing tv_phone therefore yields "Missing
        // required view with ID: " plus a name of the form package:id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
