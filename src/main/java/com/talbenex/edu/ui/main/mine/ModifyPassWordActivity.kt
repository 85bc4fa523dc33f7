/*
 * Lets the user change their password. initData wires the back arrow and the submit button to
 * onClick. On submit, onClick checks the old password, the new password and its repeat, stopping
 * at the first failure with a toast. Only when every check passes does it POST the old and new
 * passwords as JSON to the password endpoint. A successful response shows a toast and closes the
 * screen.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityModifyPasswordBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.utils.ToastUtil
import com.talbenex.edu.view.ClearEditText
import com.talbenex.edu.view.ZoomTextView
import java.util.regex.Pattern

//修改密码
class ModifyPassWordActivity :BaseActivity<IBasePresenter,ActivityModifyPasswordBinding>(){


    /**
     * Sets the title text and click listeners; the safe calls skip any of these views that
     * findViewById does not find, so no listener is attached for it.
     */
    override fun initData(savedInstanceState: Bundle?) {

        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle)?.text="修改密码"
        findViewById<ZoomTextView>(R.id.tv_updatePwd)?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
            R.id.tv_updatePwd->{
                // Emptiness is checked on trimmed text, so whitespace-only input is rejected, but
                // the request below sends the old password untrimmed.
                val oldPwd=findViewById<ClearEditText>(R.id.et_password)?.text.toString()
                if (oldPwd.trim().isEmpty()){
                    ToastUtil.showToast("请输入旧密码")
                    return
                }
                val newPwd=findViewById<ClearEditText>(R.id.et_confirmPassword)?.text.toString()
                if (newPwd.trim().isEmpty()){
                    ToastUtil.showToast("请输入新密码")
                    return
                }
                //密码规则： 长度8-12位；必须包含数字和英文。
                val pattern = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,12}\$")
                // The two lookaheads reject text made only of digits or only of letters, and the
                // character class allows just ASCII letters and digits, 8 to 12 long. Traced:
                // abc12345 passes, 12345678 and abcdefgh fail, and abc_1234 fails on the
                // underscore. The check runs on the trimmed text.
                val matcher = pattern.matcher(findViewById<ClearEditText>(R.id.et_confirmPassword).text.toString().trim())
                if(!matcher.find()){
                    ToastUtil.showToast("新密码长度在8-12位之间，必须包含字母和数字")
                    return
                }
                // The repeat field gets the same emptiness and pattern checks as the new password,
                // so its own error toasts appear before any mismatch is reported.
                val psw2=findViewById<ClearEditText>(R.id.et_confirmPas)?.text.toString()
                if (psw2.trim().isEmpty()){
                    ToastUtil.showToast("请再次输入新密码")
                    return
                }
                val matcher2 = pattern.matcher(findViewById<ClearEditText>(R.id.et_confirmPas).text.toString().trim())
                if(!matcher2.find()){
                    ToastUtil.showToast("新密码长度在8-12位之间，必须包含字母和数字")
                    return
                }
                // Both fields are compared after trimming, so they count as equal if they differ
                // only in surrounding spaces.
                if(findViewById<ClearEditText>(R.id.et_confirmPassword)?.text.toString().trim() !=
                    findViewById<ClearEditText>(R.id.et_confirmPas)?.text.toString().trim()){
                    // The mismatch message uses a centered Toast built here rather than ToastUtil.
                    val toast = Toast.makeText(this, "两次密码不一致，请重新输入", Toast.LENGTH_SHORT)
                    toast?.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    return
                }

                // The new password is sent trimmed, the same form that was validated and compared
                // above.
                RequestParams().setMethod(RequestMethod.POST_JSON)
                    .setUrl("/capi/userpw")
                    .addParams("oldPass",findViewById<ClearEditText>(R.id.et_password)?.text.toString())
                    .addParams("newPass",findViewById<ClearEditText>(R.id.et_confirmPassword)?.text.toString().trim())
                    .setOnResponseClass(UsercoinBean::class.java)
                    .setOnResponse(object :IResponseView<UsercoinBean>(){
                        // Success does not read the response body; it only confirms and closes the
                        // screen.
                        override fun onSuccess(data: UsercoinBean?) {
                            ToastUtil.showToast("修改成功")
                            finish()
                        }
                        // Failure handling is left to the base response view, and the screen stays
                        // open.
                        override fun onFailure(code: Int, errorMsg: String?) {
                            super.onFailure(code, errorMsg)
                        }
                    })
                    .request()

            }
        }
    }

}
