/*
 * Changes the account's phone number in two steps. First, the code button posts the number in
 * et_phone to request a verification code. Then modifyPhone sends a number together with the code
 * from et_code. Two buttons lead to modifyPhone: tv_modify checks the phone length and that a code
 * was entered, while tv_submit reads et_text and checks only that it is non-empty. Each request
 * shows a loading indicator with an id, 1 for the code and 2 for the change, and hides the same id
 * in both callbacks; a successful change returns the number to the caller as an activity result.
 */
package com.talbenex.edu.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityModifyPhoneBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.utils.ToastUtil
import com.talbenex.edu.view.ClearEditText
import com.talbenex.edu.view.TimingButton
import com.talbenex.edu.view.ZoomTextView

//修改手机号
class ModifyPhoneActivity :BaseActivity<IBasePresenter,ActivityModifyPhoneBinding>(){

    private var type=""
    private var title=""

    /**
     * TITLE is the extra key read from the launching intent, and it is also the key under which
     * the new number is returned in the result.
     */
    companion object{
        val TITLE="title"
        val TYPE="type"
    }

    override fun initData(savedInstanceState: Bundle?) {
        title=intent?.getStringExtra(TITLE)?:""
        type=intent?.getStringExtra(TYPE)?:""

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle)?.text="修改手机号"
        findViewById<ZoomTextView>(R.id.tv_modify)?.setOnClickListener(this)

        findViewById<TimingButton>(R.id.btn_code_yzm)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_submit)?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->finish()
            R.id.btn_code_yzm->{
                getCode()
            }
            R.id.tv_modify->{
                val phone = findViewById<ClearEditText>(R.id.et_phone)
                // Emptiness is tested on the raw text, so input made only of spaces passes here
                // but then fails the trimmed length check. Any 11 characters pass that check,
                // whether or not they are digits.
                if (phone?.text.isNullOrEmpty()){
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                if (phone?.text.toString().trim().length!=11){
                    ToastUtil.showToast("输入的手机号有误")
                    return
                }
                val code=findViewById<EditText>(R.id.et_code)
                // The code is only checked for emptiness here; modifyPhone reads and trims it
                // again itself.
                if (code?.text.isNullOrEmpty()){
                    ToastUtil.showToast("请输入验证码")
                    return
                }
                // The phone is sent untrimmed, although its length was checked on the trimmed
                // form.
                modifyPhone(phone?.text.toString())
            }
            R.id.tv_submit->{
                val phone  = findViewById<EditText>(R.id.et_text)
                if (phone?.text.isNullOrEmpty()){
                    ToastUtil.showToast("请输入手机号")
                    return
                }
                // This path skips the length and code checks. modifyPhone still reads et_code on
                // its own, so whatever that field holds, even an empty string, goes into the
                // request.
                modifyPhone(phone?.text.toString())
            }
        }
    }

    //修改手机号
    private fun modifyPhone(phone:String){
        // Indicator 2 is hidden in both onSuccess and onFailure, so either outcome clears it.
        showLoading(2)
        RequestParams().setUrl("/capi/usertel")
            .addParams("userTel",phone)
            .addParams("verifyCode",findViewById<EditText>(R.id.et_code)?.text.toString().trim())
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object :IResponseView<UsercoinBean>(){
                override fun onSuccess(data: UsercoinBean?) {
                    hideLoading(2)
                    // The number passed in is returned under the TITLE key with RESULT_OK before
                    // the screen closes.
                    val intent=Intent()
                    intent.putExtra(TITLE,phone)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading(2)
                }
            })
            .request()
    }

    private fun getCode(){
        // Only emptiness is checked before a code is requested, unlike the 11-character rule on
        // the tv_modify path.
        if (findViewById<ClearEditText>(R.id.et_phone)?.text.isNullOrEmpty()){
            ToastUtil.showToast("请输入手机号")
            return
        }

        showLoading(1)

        RequestParams().setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/usercode")
            .addParams("userTel",findViewById<ClearEditText>(R.id.et_phone)?.text.toString())
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object :IResponseView<UsercoinBean>(){
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading(1)
                }

                override fun onSuccess(data: UsercoinBean?) {
                    // The countdown button is started only after the server accepts the request,
                    // so a failed send does not start it.
                    findViewById<TimingButton>(R.id.btn_code_yzm)?.start()
                    hideLoading(1)
                }
            })
            .request()

    }
}
