/*
 * Provides a login screen that signs a user in either with a phone number and password or through
 * WxLoginUtils, and opens the main screen on success. Both paths make two POST_JSON requests in a
 * chain: the first returns a TokenBean, and its reqToken is then sent to /capi/userinfo. Only when
 * that second request succeeds are the token and the user-info JSON saved to Preferences, a
 * register event reported through OpenInstall, MainActivity started and this activity finished.
 * The password path tracks its progress with loading id 1 and the Wx path with loading id 3.
 */
package com.talbenex.edu.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.fm.openinstall.OpenInstall
import com.google.gson.Gson
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityLoginPasswordBinding
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UserInfo
import com.talbenex.edu.ui.main.home.MainActivity
import com.talbenex.edu.ui.main.mine.bean.TokenBean
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.utils.ToastUtil
import com.talbenex.edu.utils.WxLoginUtils
import com.talbenex.edu.utils.shared_preferences.Preferences
import com.talbenex.edu.view.ClearEditText
import com.talbenex.edu.view.ZoomLinearLayoutView
import com.talbenex.edu.view.ZoomTextView

class LoginPassWordActivity : BaseActivity<IBasePresenter, ActivityLoginPasswordBinding>() {

    /**
     * Delegates to needBarTextDark below, which returns true, so the status bar uses dark text.
     */
    override fun isNeedBarTextDark() = needBarTextDark()

    /**
     * Delegates to needTransparentBar below, which also returns true.
     */
    override fun isNeedTransparentBar() = needTransparentBar()

    /**
     * Registers this activity as the click listener for each control. The safe calls skip any view
     * that the layout lacks, so that control simply gets no handler.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ZoomTextView>(R.id.tv_login)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_phoneLogin)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvXy)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvZc)?.setOnClickListener(this)
        findViewById<ZoomLinearLayoutView>(R.id.llWxLogin)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login -> {
                val checkBox = findViewById<CheckBox>(R.id.checkBox)
                // The agreement checkbox is checked here before Login runs; Login then checks it
                // again as its last validation step.
                if (!checkBox.isChecked) {
                    ToastUtil.showToast("请阅读并同意用户协议和隐私政策")
                    return
                }
                Login()
            }
            R.id.tv_phoneLogin -> {
                startActivity(Intent(this, LoginPhoneActivity::class.java))
                // Finishing removes the password screen, so pressing back from the phone-login
                // screen does not return here.
                finish()
            }
            R.id.llWxLogin -> {//微信登录
                wxLogin()
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tvXy -> {//用户协议
                // The agreement and privacy pages are built from the base URL plus a fixed path
                // and shown in WebViewActivity.
                WebViewActivity.actionStart(this, "用户协议", GlobalUrl.getBaseUrl() + "/capi/fuwu")
            }
            R.id.tvZc -> {//隐私政策
                WebViewActivity.actionStart(this, "隐私政策", GlobalUrl.getBaseUrl() + "/capi/yinsi")
            }
        }
    }

    /**
     * 微信登录
     */
    private fun wxLogin() {
        WxLoginUtils.getInstance().wxLogin(object : WxLoginUtils.OnWxLoginLitener {
            // The code delivered by WxLoginUtils is posted as wxCode; the token that comes back
            // then drives the same user-info request that the password path uses.
            override fun onSuccessful(weiXinToken: String?) {
                RequestParams().setUrl(GlobalUrl.API_WX_LOGIN).setMethod(RequestMethod.POST_JSON)
                    .addParams("wxCode", weiXinToken)
                    .setOnResponseClass(TokenBean::class.java)
                    .setOnResponse(object : IResponseView<TokenBean>() {
                        override fun onSuccess(data: TokenBean?) {
                            // Falls back to an empty string when either data or reqToken is null;
                            // the user-info request below is still sent with data?.reqToken.
                            val mToken = data?.reqToken ?: ""
                            // Loading id 3 is shown only once the token has arrived, and is hidden
                            // in both callbacks of the user-info request.
                            showLoading(3)
                            RequestParams().setUrl("/capi/userinfo")
                                .addParams("reqToken", data?.reqToken)
                                .setMethod(RequestMethod.POST_JSON)
                                .setOnResponseClass(UserInfo::class.java)
                                .setOnResponse(object : IResponseView<UserInfo>() {
                                    override fun onSuccess(info: UserInfo?) {

                                        // Gson serialises the whole UserInfo object, and that JSON
                                        // string is what Preferences stores.
                                        val userInfoJson = Gson().toJson(info)
                                        // The token is persisted only after user info has loaded,
                                        // so a failed second request leaves no new session stored.
                                        Preferences.saveReqToken(mToken)
                                        Preferences.saveUserInfo(userInfoJson)

                                        hideLoading(3)
                                        /**
                                         * 上报注册事件
                                         */
                                        OpenInstall.reportRegister();

                                        MainActivity.actionStart(mContext)
                                        finish()
                                    }

                                    override fun onFailure(code: Int, errorMsg: String?) {
                                        hideLoading(3)
                                    }
                                }).request()
                        }

                        // Only passes the failure to the base handler; no loading indicator was
                        // shown yet on this path, so none is hidden.
                        override fun onFailure(code: Int, errorMsg: String?) {
                            super.onFailure(code, errorMsg)
                        }
                    }).request()
            }
            override fun onFailure() {
                // Called when WxLoginUtils itself fails, before any request is made; the user is
                // shown a toast.
                ToastUtil.showToast("拉取微信失败！")
            }

        })
    }

    /**
     * Validates the inputs in a fixed order and stops at the first failure: empty phone, phone
     * length, empty password, agreement. Only the phone is trimmed, so " 13800000000 " counts as
     * 11 digits, while a password made of spaces passes as non-empty.
     */
    private fun Login() {
        if (findViewById<ClearEditText>(R.id.et_phone)?.text.isNullOrEmpty()) {
            ToastUtil.showToast("请输入手机号")
            return
        }
        if (findViewById<ClearEditText>(R.id.et_phone)?.text.toString().trim().length != 11) {
            ToastUtil.showToast("手机号输入不合法")
            return
        }
        if (findViewById<ClearEditText>(R.id.et_passWord)?.text.toString().isEmpty()) {
            ToastUtil.showToast("请输入密码")
            return
        }
        if (findViewById<CheckBox>(R.id.checkBox)?.isChecked!!.not()) {
            ToastUtil.showToast("请同意用户协议")
            return
        }

        // Loading id 1 is hidden when either request fails, when the token comes back empty and
        // when the user-info request succeeds.
        showLoading(1)
        // The trimmed phone number and the untrimmed password are sent as userTel and loginPass.
        RequestParams().setMethod(RequestMethod.POST_JSON).setUrl("/capi/userlogin")
            .addParams("userTel", findViewById<ClearEditText>(R.id.et_phone)?.text.toString().trim())
            .addParams("loginPass", findViewById<ClearEditText>(R.id.et_passWord)?.text.toString())
            .setOnResponseClass(TokenBean::class.java)
            .setOnResponse(object : IResponseView<TokenBean>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading(1)
                }

                override fun onSuccess(data: TokenBean?) {
                    // An empty or missing token is treated as a failure, so the user-info request
                    // is never sent with a blank token on this path.
                    if (data?.reqToken.isNullOrEmpty()){
                        ToastUtil.showToast("获取token失败")
                        hideLoading(1)
                        return
                    }
                    // After the check above this cannot be empty; the fallback only satisfies the
                    // nullable type.
                    val mToken = data?.reqToken ?: ""
                    RequestParams().setUrl("/capi/userinfo")
                        .addParams("reqToken", data?.reqToken)
                        .setMethod(RequestMethod.POST_JSON)
                        .setOnResponseClass(UserInfo::class.java)
                        .setOnResponse(object : IResponseView<UserInfo>() {
                            override fun onSuccess(info: UserInfo?) {
                                val userInfoJson = Gson().toJson(info)
                                Preferences.saveReqToken(mToken)
                                Preferences.saveUserInfo(userInfoJson)
                                hideLoading(1)
                                /**
                                 * 上报注册事件
                                 */
                                OpenInstall.reportRegister();
                                // MainActivity is started before finish, so the login screen
                                // leaves the back stack once the session is saved.
                                MainActivity.actionStart(mContext)
                                finish()
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                super.onFailure(code, errorMsg)
                                hideLoading(1)
                            }
                        })
                        .request()
                }

            })
            .request()


    }

    fun setSpan() {
    }

    /**
     * Read by isNeedBarTextDark.
     */
    fun needBarTextDark(): Boolean = true

    /**
     * Read by isNeedTransparentBar.
     */
    fun needTransparentBar(): Boolean = true
}
