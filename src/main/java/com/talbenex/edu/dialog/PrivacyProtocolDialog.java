/*
 * Shows a two-button consent dialog for the privacy policy. initData fills the title, the button
 * labels and a tip text in which one fixed character range opens the policy page in a web view
 * when tapped. Either button reports the choice to an optional listener, then dismisses the
 * dialog. Callers create the dialog with getInstance and chain setClickListener.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogPublicBinding;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.ui.webview.WebViewActivity;

public class PrivacyProtocolDialog extends BaseDialog<DialogPublicBinding> {

    private OnClickListener mListener;
    private Context mContext;


    public PrivacyProtocolDialog(Context context) {
        super(context);
        mContext = context;
    }

    public static PrivacyProtocolDialog getInstance(Context context) {
        return new PrivacyProtocolDialog(context);
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.btnLeft, mBinding.btnRight);
        mBinding.tvTitle.setText("同意隐私政策才能体验全部服务");
        mBinding.btnRight.setText("同意并继续");
        mBinding.btnLeft.setText("暂不同意");

        String tip = mContext.getString(R.string.user_protocol_tip);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the policy link would not respond.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(addClickablePart("" + tip), TextView.BufferType.SPANNABLE);
        mBinding.btnLeft.setVisibility(View.VISIBLE);
        mBinding.btnRight.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (mListener != null) {
                    mListener.disAgree();
                }
                dismiss();
                break;
            case R.id.btn_right:
                if (mListener != null) {
                    mListener.agree();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The span covers characters 29 to 35 of the tip, so the tip must be at least 35 characters
     * long or setSpan throws.
     */
    private SpannableStringBuilder addClickablePart(String str) {
        SpannableString ss = new SpannableString("");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ss);
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.actionStart(mContext, "隐私政策",  GlobalUrl.getBaseUrl() + "/capi/yinsi");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                /**
                 * 去掉下划线
                 */
                super.updateDrawState(ds);
                // The parent call applies the default link colour and underline, and this line
                // then clears only the underline.
                ds.setUnderlineText(false);
            }
        }, 29, 35, 0);

        return spannableStringBuilder;

    }


    /**
     * Returns this so calls can be chained; onClick reads the listener at click time, so it can be
     * set at any point before a button is tapped.
     */
    public PrivacyProtocolDialog setClickListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnClickListener {
        void agree();

        void disAgree();
    }
}
