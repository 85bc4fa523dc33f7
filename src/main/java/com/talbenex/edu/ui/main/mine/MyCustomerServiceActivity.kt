/*
 * Shows a fixed title and closes when the back icon is tapped, with the activity itself registered
 * as that icon's click listener.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityMyCustomerServiceBinding

class MyCustomerServiceActivity : BaseActivity<IBasePresenter,ActivityMyCustomerServiceBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title)?.text="我的客服"
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
        }
    }
}
