/*
 * Adapter over a list of strings that uses ActivityBasicInformationBinding rows but binds nothing,
 * so each row shows its layout unchanged.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;

import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.ActivityBasicInformationBinding;

import java.util.List;

public class testAdapter extends BaseMyAdapter<String, ActivityBasicInformationBinding> {
    public testAdapter(Context context, List<String> mData) {
        super(context, mData);
    }

    @Override
    protected void onBindViewHolder(ActivityBasicInformationBinding holder, String item, int position) {

    }
}
