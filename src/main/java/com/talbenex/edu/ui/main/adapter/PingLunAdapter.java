/*
 * Binds each comment row with the author's avatar, name, text, time and like count. A delete
 * button is shown only on rows whose author id matches the logged-in user's id. Deleting first
 * asks for confirmation in a dialog, then sends a request with the comment's ideaId. On success
 * the item is removed from mData and the whole list is refreshed; on failure the list stays
 * unchanged.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ItemPinglunBinding;
import com.talbenex.edu.dialog.PublicDialog;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.PingLunListListBean;
import com.talbenex.edu.utils.UserInfoUtils;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.List;

public class PingLunAdapter extends BaseMyAdapter<PingLunListListBean.DataListBean, ItemPinglunBinding> {

    public PingLunAdapter(Context mContext, List<PingLunListListBean.DataListBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected void onBindViewHolder(ItemPinglunBinding mBinding, PingLunListListBean.DataListBean mItem, int position) {
        ImageLoader.loadImage(mContext, mItem.getUserPortraitUrl(), mBinding.ivHead);
        mBinding.tvName.setText(mItem.getUserNikname());
        mBinding.tvContent.setText(mItem.getIdeaText());
        mBinding.tvTime.setText(mItem.getCreateTimeStr());
        mBinding.tvNumZan.setText("" + mItem.getGiveCount());
        // The numeric author id is turned into a string so it can be compared with the stored user
        // id. Only the author's own comments get the delete button and its listener.
        if (("" + mItem.getUserId()).equals(UserInfoUtils.getInstance().getUserInfo().getUserId())) {
            mBinding.btnDelete.setVisibility(View.VISIBLE);
            mBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is deleted until the right-hand button of the confirmation dialog is
                    // pressed.
                    PublicDialog.getInstance(mContext).setTitle("温馨提示")
                            .setContent("您确定要删除此条记录么")
                            .setButtonLeftName("取消")
                            .setButtonRightName("删除")
                            .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                @Override
                                public void rightListener() {
                                    // The loading dialog is shown only when the context is a
                                    // BaseActivity. The success and failure paths close it under
                                    // the same check.
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).getLoadingDialog();
                                    }
                                    // The request sends only ideaId. No response class is set, so
                                    // the result is treated as a plain Object and not read.
                                    RequestParams.getInstance(mContext)
                                            .setUrl("/capi/delremark")
                                            .addParams("ideaId", mItem.getIdeaId())
                                            .setOnResponse(new IResponseView<Object>() {
                                                @Override
                                                public void onSuccess(Object result) {
                                                    // Removal uses the bound item, wherever the list
                                                    // holds it by then. notifyDataSetChanged rebinds
                                                    // every row, so the remaining rows pick up their
                                                    // new positions.
                                                    mData.remove(mItem);
                                                    notifyDataSetChanged();
                                                    if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).closeLoadingView();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int code, String message) {
                                                    // On failure the row and mData stay as they were, so
                                                    // the comment is still shown and can be deleted
                                                    // again.
                                                    super.onFailure(code, message);
                                                    if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).closeLoadingView();
                                                    }
                                                }
                                            }).postJson();
                                }
                            }).init().show();

                }
            });
        } else {
            // Both branches set the visibility, so every bind leaves the delete button in a known
            // state.
            mBinding.btnDelete.setVisibility(View.GONE);
        }
    }
}
