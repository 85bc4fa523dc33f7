/*
 * Payment choice dialog that passes a tap on either of its two option views to
 * ArticleMenuOnClickListener and then dismisses itself, using BottomAnim for its enter and exit
 * animation.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogPaySelectItemBinding;

public class SettingPaySelectDialog extends BaseDialog<DialogPaySelectItemBinding> {
    private ArticleMenuOnClickListener listener;

    public LinearLayout btn_wx;
    public LinearLayout btn_zfb;
    private static SettingPaySelectDialog dialog;

    /**
     * The constructor is private, so this is the only way to create the dialog; each call builds a
     * new one and stores it in the static field, replacing the previous one.
     */
    public static SettingPaySelectDialog getInstance(Context context) {
        return dialog = new SettingPaySelectDialog(context);
    }

    private SettingPaySelectDialog(Context context) {
        super(context);
    }

    public SettingPaySelectDialog setListener(ArticleMenuOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Nothing is set up here; the layout is used as inflated.
     */
    @Override
    protected void initData() {

    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Without a listener the tap still dismisses the dialog; with one, the callback runs
            // first.
            case R.id.btn_wx: {
                if (listener != null) {
                    listener.btn_wxListener();
                }
                dismiss();
            }
            break;

            case R.id.btn_zfb: {
                if (listener != null) {
                    listener.btn_zfbListener();
                }
                dismiss();
            }
            break;
        }
    }

    public interface ArticleMenuOnClickListener {
        void btn_wxListener();

        void btn_zfbListener();
    }
}
