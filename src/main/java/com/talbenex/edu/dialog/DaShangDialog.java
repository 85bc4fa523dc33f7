/*
 * Tipping dialog that checks an entered coin amount against a balance supplied by the caller, then
 * posts the amount and the idea id as JSON to the coinidea endpoint. Callers chain setAllCoinNum
 * and setIdeaId before initData runs, because initData reads the balance into the hint text and
 * the submit click reads both fields. The commit click validates the input in three steps, and the
 * request callbacks close the host activity's loading view, dismissing the dialog only on success.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogDashangBinding;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.UsercoinOverBean;
import com.talbenex.edu.utils.ShowDoubleCompletelyUtils;
import com.talbenex.edu.utils.ToastUtil;

public class DaShangDialog extends BaseDialog<DialogDashangBinding> {
    /**
     * Balance used both in the hint text and as the upper bound on a tip; if it is left at 0, any
     * positive amount is refused.
     */
    double coinAllNum = 0;
    double ideaId = 0;

    public static DaShangDialog getInstance(Context context) {
        return new DaShangDialog(context);
    }

    public DaShangDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.btnCommit, mBinding.btnClose);
        mBinding.tvTishi.setText("当前可用元世界币" + ShowDoubleCompletelyUtils.formatFloatNumber(coinAllNum) + "枚，最少可打赏0.01枚币");
    }

    public DaShangDialog setAllCoinNum(double coinAllNum) {
        this.coinAllNum = coinAllNum;
        return this;
    }

    public DaShangDialog setIdeaId(int ideaId) {
        this.ideaId = ideaId;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Empty input and text that does not parse as a double show the same toast and
                // return, so no request is sent.
                if (TextUtils.isEmpty(mBinding.etNum.getText().toString())) {
                    ToastUtil.showToast("请输入打赏金额");
                    return;
                }
                double coinCount;
                try {
                    coinCount = Double.parseDouble(mBinding.etNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入打赏金额");
                    return;
                }
                // An amount equal to the balance passes: with a balance of 5, an input of 5 is
                // sent while 5.5 stops here.
                if (coinCount > coinAllNum) {
                    ToastUtil.showToast("元世界币不足");
                    return;
                }
                // The loading calls run only when the dialog was built with a BaseActivity
                // context; otherwise the request still goes out without them.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).getLoadingDialog();
                }
                RequestParams.getInstance(mContext).setMethod(RequestMethod.POST_JSON)
                        .setUrl("/capi/coinidea")
                        .addParams("ideaId", ideaId)
                        .addParams("coinCount", coinCount)
                        .setOnResponseClass(UsercoinOverBean.class)
                        .setOnResponse(new IResponseView() {
                            @Override
                            public void onSuccess(Object bean) {
                                super.onSuccess(bean);
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                                dismiss();
                            }

                            // On failure the dialog stays open with the typed amount, so the user
                            // can submit again.
                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }
                        })
                        .request();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
