/*
 * Runs the withdrawal form: it reads the available balance from the "money" intent extra, then
 * posts to /capi/getbank to prefill the account, bank, phone and ID fields and a hint text.
 * Tapping submit checks the form in a fixed order and stops at the first failing check with a
 * toast. Once every check passes, it posts the fields and a whole-number amount to /capi/cashmon.
 * A successful response, or the back button, closes the screen.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityWithDrawalBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.ui.main.mine.bean.BankBean
import com.talbenex.edu.utils.InputUtils
import com.talbenex.edu.utils.ToastUtil

class WithdrawalActivity: BaseActivity<IBasePresenter, ActivityWithDrawalBinding>() {
    /**
     * Whole part of the typed amount, written by submit and sent as moneyCount; for example, 12.8
     * is stored as 12.
     */
    var tixianNum: Int =0
    /**
     * Available balance as text. submit parses it as a Double, so a value that is not numeric
     * lands in the catch block and shows the wrong-amount toast.
     */
    var money :String ="0.00"
    override fun initData(savedInstanceState: Bundle?) {
        this.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        this.findViewById<TextView>(R.id.tv_submit)?.setOnClickListener(this)

        this.findViewById<TextView>(R.id.tvTitle)?.text = "提现"
        // If the extra is missing, the balance is "0.00", so every positive amount then fails the
        // balance check.
        money = intent.getStringExtra("money")?:"0.00"
        getData()
    }
private fun submit(){
    if (findViewById<EditText>(R.id.et_number)?.text.isNullOrEmpty()) {
        ToastUtil.showToast("请输入兑换数量")
        return
    }
    try {
        val amount = findViewById<EditText>(R.id.et_number)?.text.toString().toDouble()
        // This compares the full decimal before truncation: with a balance of "15.50", 15.6 is
        // rejected and 15.5 passes.
        if (amount > money.toDouble()) {
            ToastUtil.showToast("输入的金额必须小于或等于可提现金额")
            return
        }
        // toInt drops the fraction, so 10.99 is sent as 10, and 9.99 becomes 9 and fails the
        // minimum check below.
        tixianNum =amount.toInt()
        if (tixianNum < 10) {
            ToastUtil.showToast("必须满十元才能提现")
            return
        }
    } catch (e: Exception) {
        ToastUtil.showToast("请输入正确的金额")
        return
    }
    if (findViewById<EditText>(R.id.et_name)?.text.isNullOrEmpty()) {
        ToastUtil.showToast("请输入账户名称")
        return
    }
    if (findViewById<EditText>(R.id.et_bank_number)?.text.isNullOrEmpty()) {
        ToastUtil.showToast("请输入开户行账号")
        return
    }
    if (findViewById<EditText>(R.id.et_bank_name)?.text.isNullOrEmpty()) {
        ToastUtil.showToast("请输入开户行名称")
        return
    }
    if (findViewById<EditText>(R.id.et_phone)?.text.isNullOrEmpty()) {
        ToastUtil.showToast("请输入手机号")
        return
    }
    if (findViewById<EditText>(R.id.et_id_card)?.text.isNullOrEmpty()) {
        ToastUtil.showToast("请输入身份证号码")
        return
    }
    // When checkIdCard returns false, this method returns without a toast of its own.
    if (!InputUtils.checkIdCard( mContext, findViewById<EditText>(R.id.et_id_card)?.text.toString())) {
        return
    }
    // The field texts are read again here, at request time, and moneyCount carries the truncated
    // integer rather than the typed decimal.
    RequestParams()
        .setUrl("/capi/cashmon")
        .setMethod(RequestMethod.POST_JSON)
        .addParams("bankUserName",findViewById<EditText>(R.id.et_name)?.text?.toString())
        .addParams("bankName",findViewById<EditText>(R.id.et_bank_name)?.text?.toString())
        .addParams("bankNo",findViewById<EditText>(R.id.et_bank_number)?.text?.toString())
        .addParams("moneyCount",tixianNum)
        .addParams("userTel",findViewById<EditText>(R.id.et_phone)?.text?.toString())
        .addParams("userCard",findViewById<EditText>(R.id.et_id_card)?.text?.toString())
        .setOnResponseClass(UsercoinBean::class.java)
        .setOnResponse(object : IResponseView<UsercoinBean>() {
            override fun onSuccess(data: UsercoinBean?) {
                ToastUtil.showToast("提交成功")
                // The screen closes only on success; on failure the form stays filled so the user
                // can retry.
                finish()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
            }
        }).request()
}
    private fun getData(){
        RequestParams()
            .setUrl("/capi/getbank")
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(BankBean::class.java)
            .setOnResponse(object : IResponseView<BankBean>() {
                override fun onSuccess(data: BankBean?) {
                    // Null data or null fields become empty strings, so this overwrites anything
                    // the user typed before the response arrived.
                    this@WithdrawalActivity.findViewById<EditText>(R.id.et_name)?.setText(data?.bankUserName?:"")
                    this@WithdrawalActivity.findViewById<EditText>(R.id.et_bank_number)?.setText(data?.bankNo?:"")
                    this@WithdrawalActivity.findViewById<EditText>(R.id.et_bank_name)?.setText(data?.bankName?:"")
                    this@WithdrawalActivity.findViewById<EditText>(R.id.et_phone)?.setText(data?.userTel?:"")
                    this@WithdrawalActivity.findViewById<EditText>(R.id.et_id_card)?.setText(data?.userCard?:"")
                    this@WithdrawalActivity.findViewById<TextView>(R.id.tv_tishis)?.text = data?.cashText?:""
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()
}

    override fun onClick(view: View?) {
        // A null view matches no branch and does nothing.
        when(view?.id){
            R.id.iv_back->finish()
            R.id.tv_submit-> submit()

        }
    }
}
