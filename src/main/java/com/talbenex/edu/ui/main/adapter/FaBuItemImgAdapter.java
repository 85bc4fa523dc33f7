/*
 * Shows each uploaded file's pathUrl as an image. It registers both the image and its cancel
 * button with the base adapter's addOnClickListener under the row position, so whoever listens on
 * the adapter can tell which picture was tapped or removed.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;

import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ItemFabuImgBinding;
import com.talbenex.edu.ui.main.bean.UpLoadFileBean;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.List;

public class FaBuItemImgAdapter extends BaseMyAdapter<UpLoadFileBean.DataListBean, ItemFabuImgBinding> {
    public FaBuItemImgAdapter(Context mContext, List<UpLoadFileBean.DataListBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected void onBindViewHolder(ItemFabuImgBinding mBinding, UpLoadFileBean.DataListBean mItem, int position) {
        ImageLoader.loadImage(mContext, mData.get(position).getPathUrl(), mBinding.ivImg);
        addOnClickListener(position,mBinding.ivImg);
        addOnClickListener(position,mBinding.btnCancel);
    }
}
