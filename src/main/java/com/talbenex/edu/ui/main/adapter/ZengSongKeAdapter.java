package com.talbenex.edu.ui.main.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ItemZskListBinding;
import com.talbenex.edu.ui.main.bean.ZengSongKeBean;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.List;

/**
 * Shows a course cover for each item. Tapping the image hands mediumWebUrl to whichever app
 * handles ACTION_VIEW for that address, rather than opening it in this app; an empty address, or
 * one no app handles, opens nothing.
 */
public class ZengSongKeAdapter extends BaseMyAdapter<ZengSongKeBean.DataListBean, ItemZskListBinding> {
    public ZengSongKeAdapter(Context context, List<ZengSongKeBean.DataListBean> mData) {
        super(context, mData);
    }

    @Override
    protected void onBindViewHolder(ItemZskListBinding holder, ZengSongKeBean.DataListBean mItem, int position) {
        ImageLoader.loadImageKeChengFm(mContext, mItem.getMediaLogoUrl(), holder.ivTabIcon);
        //图片点击事件
        holder.ivTabIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mItem.getMediumWebUrl())) return;
                Uri uri = Uri.parse(mItem.getMediumWebUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens this address.
                }
            }
        });
    }
}
