/*
 * Binds the activity_phone_login layout: a LinearLayout root with ten required children, including
 * the TimingButton, CheckBox, EditText and ClearEditText fields and the ZoomLinearLayoutView and
 * ZoomTextView fields. inflate creates the tree and hands it to bind. bind resolves all ten in a
 * fixed order and throws at the first one missing, so a returned binding always holds ten non-null
 * views. Each custom type is checked by the cast in findViewById, so a view whose class differs
 * from its field type fails before the null check.
 */
package com.talbenex.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;
import com.talbenex.edu.view.ClearEditText;
import com.talbenex.edu.view.TimingButton;
import com.talbenex.edu.view.ZoomLinearLayoutView;
import com.talbenex.edu.view.ZoomTextView;

@SuppressWarnings("CanBeFinal")
public final class ActivityPhoneLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TimingButton btnCodeYzm;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ZoomLinearLayoutView llWxLogin;

    @NonNull
    public final ZoomTextView tvLogin;

    @NonNull
    public final TextView tvPassLogin;

    @NonNull
    public final TextView tvXy;

    @NonNull
    public final TextView tvZc;

    /**
     * Private; bind passes the ten views in the same order as the fields, so adding a view means
     * changing the fields, this signature, bind's lookup and the final call together.
     */
    private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
            @NonNull TimingButton btnCodeYzm, @NonNull CheckBox checkBox, @NonNull EditText etCode,
            @NonNull ClearEditText etPhone, @NonNull ImageView ivBack,
            @NonNull ZoomLinearLayoutView llWxLogin, @NonNull ZoomTextView tvLogin,
            @NonNull TextView tvPassLogin, @NonNull TextView tvXy, @NonNull TextView tvZc) {
        this.rootView = rootView;
        this.btnCodeYzm = btnCodeYzm;
        this.checkBox = checkBox;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.llWxLogin = llWxLogin;
        this.tvLogin = tvLogin;
        this.tvPassLogin = tvPassLogin;
        this.tvXy = tvXy;
        this.tvZc = tvZc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout root, identical on every call; bind's cast guarantees the type.
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root stays detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the addView below is the only
        // attach. A true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // Track the id being looked up so a missing view can be named in the exception.
        int id;
        // Lookups run btnCodeYzm, checkBox, et_code, et_phone, iv_back, ll_wx_login, tv_login,
        // tv_pass_login, tv_xy, tv_zc. With both et_code and tv_zc absent, only et_code is
        // reported.
        missingId: {
            id = R.id.btnCodeYzm;
            TimingButton btnCodeYzm = rootView.findViewById(id);
            if (btnCodeYzm == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.et_code;
            // Declared as a plain EditText, while et_phone below needs the ClearEditText subclass;
            // the layout's view types must match these declarations or a ClassCastException is
            // thrown.
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            ClearEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_wx_login;
            // The layout element for ll_wx_login must be a ZoomLinearLayoutView, not a plain
            // LinearLayout, for this assignment to succeed.
            ZoomLinearLayoutView llWxLogin = rootView.findViewById(id);
            if (llWxLogin == null) {
                break missingId;
            }

            id = R.id.tv_login;
            ZoomTextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_pass_login;
            TextView tvPassLogin = rootView.findViewById(id);
            if (tvPassLogin == null) {
                break missingId;
            }

            id = R.id.tv_xy;
            TextView tvXy = rootView.findViewById(id);
            if (tvXy == null) {
                break missingId;
            }

            id = R.id.tv_zc;
            TextView tvZc = rootView.findViewById(id);
            if (tvZc == null) {
                break missingId;
            }

            // The argument order must line up with the constructor parameters. Several are
            // TextView, so swapping tvPassLogin, tvXy or tvZc would compile yet bind the wrong
            // views.
            return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnCodeYzm, checkBox,
                    etCode, etPhone, ivBack, llWxLogin, tvLogin, tvPassLogin, tvXy, tvZc);
        }
        // id holds the first failed lookup, so a missing tv_pass_login gives "Missing required
        // view with ID: " followed by a name of the form package:id/tv_pass_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
