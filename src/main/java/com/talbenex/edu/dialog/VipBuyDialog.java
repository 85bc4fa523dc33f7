package com.talbenex.edu.dialog;

import android.content.Context;
import android.view.View;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogVipBuyBinding;
import com.talbenex.edu.ui.evenbus.bean.RefreshPayStatusBus;
import com.talbenex.edu.utils.PayUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Course purchase dialog with a WeChat / Alipay choice. It orders the catalog set by
 * setMediaCatalogId, or with setPayByOrder(true) pays the existing order set by setTradeNo. The
 * dialog stays open until a payment succeeds, so a failed or cancelled one can be tried again.
 */
public class VipBuyDialog extends BaseDialog<DialogVipBuyBinding> {
    int mediaCatalogId = 0;
    String price = "";
    boolean isPayByOrder = false;
    String tradeNo = "";
    OnItemsPayListener listener;

    public static VipBuyDialog getInstance(Context context) {
        return new VipBuyDialog(context);
    }

    public VipBuyDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.btnClose, mBinding.btnSelectWx, mBinding.btnSelectZfb, mBinding.btnPay);
        mBinding.tvPrice.setText(price);
        // WeChat is preselected; setSelectWeChat can change it once the dialog is shown.
        setSelectWeChat(true);
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    public VipBuyDialog setMediaCatalogId(int mediaCatalogId) {
        this.mediaCatalogId = mediaCatalogId;
        return this;
    }

    /**
     * Read by initData, so it must be set before the dialog is shown.
     */
    public VipBuyDialog setPrice(String price) {
        this.price = price;
        return this;
    }

    public VipBuyDialog setPayByOrder(boolean isPayByOrder) {
        this.isPayByOrder = isPayByOrder;
        return this;
    }

    public VipBuyDialog setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public VipBuyDialog setPayListener(OnItemsPayListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Writes to the views directly, so it must be called after show().
     */
    public VipBuyDialog setTitle(String title, String tip) {
        mBinding.tvTitle.setText(title);
        mBinding.tvTip.setText(tip);
        return this;
    }

    /**
     * Writes to the views directly, so it must be called after show().
     */
    public VipBuyDialog setSelectWeChat(boolean isWeChat) {
        mBinding.btnSelectWx.setSelected(isWeChat);
        mBinding.btnSelectZfb.setSelected(!isWeChat);
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_select_wx:
                setSelectWeChat(true);
                break;
            case R.id.btn_select_zfb:
                setSelectWeChat(false);
                break;
            case R.id.btn_pay:
                PayUtils.OnPayLitener onPayLitener = new PayUtils.OnPayLitener() {
                    @Override
                    public void onSuccessful() {
                        // Subscribers showing this catalog mark it paid. An order payment leaves
                        // mediaCatalogId at 0, which matches no catalog.
                        EventBus.getDefault().post(new RefreshPayStatusBus(mediaCatalogId));
                        if (listener != null) {
                            listener.paySuccessListener();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailure() {
                    }
                };
                if (mBinding.btnSelectWx.isSelected()) {
                    if (isPayByOrder) {
                        PayUtils.getInstance().payWeiXinOrder(mContext, tradeNo, onPayLitener);
                    } else {
                        PayUtils.getInstance().payWeiXin(mContext, mediaCatalogId, onPayLitener);
                    }
                } else {
                    if (isPayByOrder) {
                        PayUtils.getInstance().payZhiFuBaoOrder(mContext, tradeNo, onPayLitener);
                    } else {
                        PayUtils.getInstance().payZhiFuBao(mContext, mediaCatalogId, onPayLitener);
                    }
                }
                break;
        }
    }

    public interface OnItemsPayListener {
        void paySuccessListener();
    }
}
