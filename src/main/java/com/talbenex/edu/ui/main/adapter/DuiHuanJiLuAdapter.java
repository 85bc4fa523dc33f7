/*
 * Binds one exchange record per row: the coin count, the exchange quantity text, the exchange
 * number and the creation time, plus a button that copies the exchange number to the clipboard.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ItemDuihuanJiluBinding;
import com.talbenex.edu.ui.main.bean.DuiHuanJiLuBean;
import com.talbenex.edu.utils.ToastUtil;

import java.util.List;

public class DuiHuanJiLuAdapter extends BaseMyAdapter<DuiHuanJiLuBean.DataListBean, ItemDuihuanJiluBinding> {
    public DuiHuanJiLuAdapter(Context mContext, List<DuiHuanJiLuBean.DataListBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected void onBindViewHolder(ItemDuihuanJiluBinding mBinding, DuiHuanJiLuBean.DataListBean mItem, int position) {
        // The coin count is followed by a fixed unit, e.g. 5 is shown as 5枚.
        mBinding.tvSjb.setText(mItem.getCoinCount() + "枚");
        mBinding.tvQq.setText(mItem.getExchangeCountStr());
        mBinding.tvOrderId.setText(mItem.getExchangeNo());
        mBinding.tvTime.setText(mItem.getCreateTimeStr());
        mBinding.btnFuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty exchange number only shows a toast and copies nothing. Otherwise
                // the number is placed in a plain-text ClipData as the primary clip, and a
                // confirmation toast follows.
                if (TextUtils.isEmpty(mItem.getExchangeNo())) {
                    ToastUtil.showToast("单号为空不能复制！");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", mItem.getExchangeNo());
                cmb.setPrimaryClip(mClipData);
                ToastUtil.showToast("已复制");
            }
        });
    }
}
