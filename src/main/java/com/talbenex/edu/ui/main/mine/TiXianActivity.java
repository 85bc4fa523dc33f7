/*
 * Shows the withdrawal-record screen with only a title and a back button; nothing here loads any
 * records.
 */
package com.talbenex.edu.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityTiXianBinding;

public class TiXianActivity extends BaseActivity<IBasePresenter, ActivityTiXianBinding> {
    /**
     * A static starter, so callers need only a Context.
     */
    public static void actionStart(Context context){
        context.startActivity(new Intent(context, TiXianActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.titleBar.navTitle.setText("提现记录");
        getOnClicksViewList(mBinding.titleBar.btnLeft);
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view registered for clicks, so it is the only id handled.
        if(view.getId() == R.id.btn_left) {
            finish();
        }
    }
}
