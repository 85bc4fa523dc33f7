package com.talbenex.edu.ui.main.adapter;

import android.view.View;

import com.talbenex.edu.dialog.VipBuyDialog;

/**
 * Opens the purchase dialog for the item at the captured position. Unlike the inline listeners, it
 * leaves isClickOutDis unset.
 */
class KeTangDetailAdapter$10 implements View.OnClickListener {
    final KeTangDetailAdapter adapter;
    final int position;
    
    KeTangDetailAdapter$10(final KeTangDetailAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    public void onClick(final View view) {
        VipBuyDialog.getInstance(this.adapter.mContext).setMediaCatalogId(this.adapter.mData.get(this.position).getMediaCatalogId()).setPrice(this.adapter.mData.get(this.position).getSalePriceStr()).init().show();
    }
}
