/*
 * Fills each message row with the sender's avatar, name, time, title and text, using the
 * item_my_message layout.
 */
package com.talbenex.edu.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talbenex.edu.R;
import com.talbenex.edu.ui.main.bean.MessageBean;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MessageBean.DataListBean, BaseViewHolder> {

    public MyMessageAdapter(List<MessageBean.DataListBean> data) {
        super(R.layout.item_my_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataListBean item) {
        // The cl_all view is registered so that its clicks reach the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.cl_all);
        ImageLoader.loadImage(mContext, item.getUserPortraitUrlStr(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUserNikname());
        helper.setText(R.id.tv_time, item.getCreateTimeStr());
        helper.setText(R.id.tv_title, item.getMessageTitle());
        helper.setText(R.id.tv_content, item.getMessageText());
    }
}
