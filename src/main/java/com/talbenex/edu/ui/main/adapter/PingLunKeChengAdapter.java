/*
 * Binds each course comment row (portrait, nickname, text, time) and shows a delete button only on
 * comments written by the logged-in user. Tapping it opens a confirm dialog, and only its
 * right-hand button sends a JSON POST carrying the row's mediumRemarkId. The loading view of a
 * BaseActivity host is closed on success and on failure alike. On success the row leaves the
 * shared mData list, all rows are refreshed, and the optional OnItemListener then hears the
 * position the row was bound at.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;
import android.view.View;

import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ItemPinglunKechengBinding;
import com.talbenex.edu.dialog.PublicDialog;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.DataBean;
import com.talbenex.edu.ui.main.bean.PingLunListKeChengBean;
import com.talbenex.edu.utils.UserInfoUtils;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.List;

public class PingLunKeChengAdapter extends BaseMyAdapter<PingLunListKeChengBean.DataListBean, ItemPinglunKechengBinding> {
    /**
     * Set through setOnItemListener and null until then, so it is checked before each call. It is
     * only told about deletions the server accepted.
     */
    OnItemListener onItemChildClickListener;
    public PingLunKeChengAdapter(Context context, List<PingLunListKeChengBean.DataListBean> mData) {
        super(context, mData);
    }

    @Override
    protected void onBindViewHolder(ItemPinglunKechengBinding holder, PingLunListKeChengBean.DataListBean item, int position) {
        ImageLoader.loadImage(mContext, item.getUserPortraitUrl(), holder.ivHead);
        holder.tvName.setText(item.getUserNikname());
        holder.tvContent.setText(item.getRemarkText());
        holder.tvTime.setText(item.getCreateTimeStr());
        //删除评论
        if ((""+item.getUserId()).equals(UserInfoUtils.getInstance().getUserInfo().getUserId())){
            // Reached only when the row's user id, turned into text by concatenation (42 becomes
            // "42"), equals the logged-in user's id string. Every other row gets the button hidden
            // in the else branch.
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the right-hand button (delete) gets a listener here, so the left one
                    // (cancel) never sends a request.
                    PublicDialog.getInstance(mContext)
                            .setTitle("温馨提示")
                            .setContent("您确定要删除此条记录么")
                            .setButtonLeftName("取消")
                            .setButtonRightName("删除")
                            .setRightListener(new PublicDialog.OnItemsRightClickListener() {
                                @Override
                                public void rightListener() {
                                    // The loading view is involved only when the adapter's context
                                    // is a BaseActivity. With any other context the request runs
                                    // without it, and the matching close calls are skipped too.
                                    if (mContext instanceof BaseActivity) {
                                        ((BaseActivity) mContext).getLoadingDialog();
                                    }

                                    // The request carries only the comment's mediumRemarkId. Its
                                    // reply is parsed into DataBean, which has no fields, so
                                    // success tells nothing beyond onSuccess being called.
                                    RequestParams
                                            .getInstance(mContext)
                                            .setUrl(GlobalUrl.API_POST_REMARK_MEDIUM_DEL)
                                            .addParams("mediumRemarkId", item.getMediumRemarkId())
                                            .setOnResponseClass(DataBean.class)
                                            .setOnResponse(new IResponseView<DataBean>() {
                                                @Override
                                                public void onSuccess(DataBean dataBean) {
                                                    // The row is removed from the local list only after
                                                    // the server confirms, by its item, wherever the
                                                    // list holds it by then. A failed request leaves
                                                    // the list as it was.
                                                    mData.remove(item);
                                                    // Refreshes every row, so rows after the removed one
                                                    // are bound again with their new positions.
                                                    notifyDataSetChanged();
                                                    if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).closeLoadingView();
                                                    }
                                                    // position is the value captured when this row was
                                                    // bound, not looked up again after the removal.
                                                    if (onItemChildClickListener != null) {
                                                        onItemChildClickListener.onItemDeleteClick(position);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    // The base failure handling runs first. The list
                                                    // stays as it was, and only the loading view is
                                                    // closed.
                                                    super.onFailure(code, msg);
                                                    if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).closeLoadingView();
                                                    }
                                                }
                                            }).postJson();
                                }
                            }).init().show();
                }
            });
        }else {
            holder.btnDelete.setVisibility(View.GONE);
        }
    }
    /**
     * 监听事件
     */
    public interface OnItemListener {
        /**
         * 删除
         */
        void onItemDeleteClick(int position);



    }
    public void setOnItemListener(OnItemListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
