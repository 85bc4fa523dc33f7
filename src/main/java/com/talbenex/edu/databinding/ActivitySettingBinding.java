/*
 * Binds the activity_setting layout: a LinearLayout root holding six RelativeLayout rows, a
 * ZoomTextView and a TextView. inflate creates the tree and passes it to bind. bind finds the
 * eight children in order and builds the object only when all are present, so the public fields
 * are never null. If any child is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ZoomTextView;

@SuppressWarnings("CanBeFinal")
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed RelativeLayout like the rl fields; the ll_xy element in the layout must therefore be a
     * RelativeLayout or its lookup throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llXy;

    @NonNull
    public final RelativeLayout rlQx;

    @NonNull
    public final RelativeLayout rlSj;

    @NonNull
    public final RelativeLayout rlWm;

    @NonNull
    public final RelativeLayout rlYs;

    @NonNull
    public final RelativeLayout rlZt;

    @NonNull
    public final ZoomTextView tvExit;

    @NonNull
    public final TextView tvVersionName;

    /**
     * Private; only bind calls it. Because six parameters share the RelativeLayout type, the
     * compiler cannot catch an argument swapped among them.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llXy,
            @NonNull RelativeLayout rlQx, @NonNull RelativeLayout rlSj,
            @NonNull RelativeLayout rlWm, @NonNull RelativeLayout rlYs,
            @NonNull RelativeLayout rlZt, @NonNull ZoomTextView tvExit,
            @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.llXy = llXy;
        this.rlQx = rlQx;
        this.rlSj = rlSj;
        this.rlWm = rlWm;
        this.rlYs = rlYs;
        this.rlZt = rlZt;
        this.tvExit = tvExit;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same LinearLayout instance each call, as cast by bind.
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. addView below does the attaching, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Eight lookups in order: ll_xy, rl_qx, rl_sj, rl_wm, rl_ys, rl_zt, tv_exit,
        // tv_version_name. The block exits at the first null, so later absent views go unreported.
        missingId: {
            id = R.id.ll_xy;
            RelativeLayout llXy = rootView.findViewById(id);
            if (llXy == null) {
                break missingId;
            }

            id = R.id.rl_qx;
            RelativeLayout rlQx = rootView.findViewById(id);
            if (rlQx == null) {
                break missingId;
            }

            id = R.id.rl_sj;
            RelativeLayout rlSj = rootView.findViewById(id);
            if (rlSj == null) {
                break missingId;
            }

            id = R.id.rl_wm;
            RelativeLayout rlWm = rootView.findViewById(id);
            if (rlWm == null) {
                break missingId;
            }

            id = R.id.rl_ys;
            RelativeLayout rlYs = rootView.findViewById(id);
            if (rlYs == null) {
                break missingId;
            }

            id = R.id.rl_zt;
            RelativeLayout rlZt = rootView.findViewById(id);
            if (rlZt == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            // tv_exit must be a ZoomTextView in the layout, while tv_version_name only needs to be
            // a TextView.
            ZoomTextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the six RelativeLayouts must stay in the
            // same sequence as the fields, or the rows are bound to the wrong names.
            return new ActivitySettingBinding((LinearLayout) rootView, llXy, rlQx, rlSj, rlWm, rlYs,
                    rlZt, tvExit, tvVersionName);
        }
        // The message names the lookup that failed, for example package:id/rl_wm if rl_wm alone is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
