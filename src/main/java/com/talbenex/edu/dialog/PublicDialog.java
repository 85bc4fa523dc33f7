/*
 * Generic prompt dialog configured by chained setters before initData runs. initData then shows or
 * hides the content text, the two buttons and the close button depending on what was set. Each
 * button click calls its listener, if one is set, and then dismisses the dialog; the close button
 * dismisses without any callback.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogPublicBinding;

public class PublicDialog extends BaseDialog<DialogPublicBinding> {
    /**
     * Defaults to a fixed prompt; setting it to an empty string leaves whatever text the layout
     * already holds.
     */
    String title = "提示";
    String content = "";
    /**
     * Button names also decide visibility: an empty name hides that button, and both names start
     * empty.
     */
    String leftName = "";
    String rightName = "";
    boolean isShowClose = false;
    OnItemsRightClickListener onItemsRightClickListener;
    OnItemsLeftClickListener onItemsLeftClickListener;

    public static PublicDialog getInstance(Context context) {
        return new PublicDialog(context);
    }

    public PublicDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        //设置监听
        getOnClicksViewList(mBinding.btnClose, mBinding.btnLeft, mBinding.btnRight);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvContent.setVisibility(View.VISIBLE);
            mBinding.tvContent.setText(content);
        } else {
            mBinding.tvContent.setVisibility(View.GONE);
        }

        // For example, setting only a right button name shows the right button alone.
        if (!TextUtils.isEmpty(rightName)) {
            mBinding.btnRight.setText(rightName);
            mBinding.btnRight.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnRight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leftName)) {
            mBinding.btnLeft.setText(leftName);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnLeft.setVisibility(View.GONE);
        }
        if(isShowClose){
            mBinding.btnClose.setVisibility(View.VISIBLE);
        }else {
            mBinding.btnClose.setVisibility(View.GONE);
        }
    }

    public PublicDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PublicDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PublicDialog setButtonLeftName(String name) {
        this.leftName = name;
        return this;
    }

    public PublicDialog setButtonRightName(String name) {
        this.rightName = name;
        return this;
    }

    /**
     * Off by default, so the close button stays hidden unless this is called with true.
     */
    public PublicDialog isShowClose(boolean isShowClose){
        this.isShowClose = isShowClose;
        return this;
    }

    public PublicDialog setLeftListener(OnItemsLeftClickListener listener) {
        this.onItemsLeftClickListener = listener;
        return this;
    }

    public PublicDialog setRightListener(OnItemsRightClickListener listener) {
        this.onItemsRightClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss is called; without a listener, the click only
            // closes the dialog.
            case R.id.btn_left:
                if (onItemsLeftClickListener != null) {
                    onItemsLeftClickListener.leftListener();
                }
                dismiss();
                break;
            case R.id.btn_right:
                if (onItemsRightClickListener != null) {
                    onItemsRightClickListener.rightListener();
                }
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    public interface OnItemsRightClickListener {
        /**
         * 右键事件
         */
        void rightListener();
    }

    public interface OnItemsLeftClickListener {
        /**
         * 左键事件
         */
        void leftListener();
    }
}
