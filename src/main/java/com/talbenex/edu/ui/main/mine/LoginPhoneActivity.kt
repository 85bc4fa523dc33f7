/*
 * Signs a user in either by phone number plus verification code or through WeChat, then opens the
 * main screen. Both paths use the same two-step chain: a request yields a reqToken, and a second
 * request to /capi/userinfo with that token must succeed before the token and the Gson-serialised
 * user info are saved to Preferences, a registration is reported to OpenInstall, MainActivity is
 * started and this activity finishes. Loading indicators are keyed 1, 2 and 3, one per request
 * kind, and each is hidden in both the success and failure callbacks of its request. Clicks only
 * work after initData has attached this activity as the listener.
 */
package com.talbenex.edu.ui.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.fm.openinstall.OpenInstall
import com.google.gson.Gson
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityPhoneLoginBinding
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UserInfo
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.ui.main.home.MainActivity
import com.talbenex.edu.ui.main.mine.bean.TokenBean
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.utils.ToastUtil
import com.talbenex.edu.utils.WxLoginUtils
import com.talbenex.edu.utils.shared_preferences.Preferences
import com.talbenex.edu.view.ClearEditText
import com.talbenex.edu.view.TimingButton
import com.talbenex.edu.view.ZoomLinearLayoutView
import com.talbenex.edu.view.ZoomTextView

/**
 * All click handling goes through the single onClick override, which dispatches on view id.
 */
class LoginPhoneActivity : BaseActivity<IBasePresenter, ActivityPhoneLoginBinding?>() {
    override fun isNeedBarTextDark(): Boolean? {
        return true
    }

    override fun isNeedTransparentBar(): Boolean ? {
        return true
    }

    /**
     * Seven views share this activity as their listener, so any view added here needs a matching
     * branch in onClick. The safe calls mean a view missing from the layout is skipped rather than
     * crashing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_pass_login)?.setOnClickListener(this@LoginPhoneActivity)
        findViewById<ZoomTextView?>(R.id.tv_login)?.setOnClickListener(this@LoginPhoneActivity)
        findViewById<TimingButton?>(R.id.btnCodeYzm)?.setOnClickListener(this@LoginPhoneActivity)
        findViewById<ZoomLinearLayoutView>(R.id.ll_wx_login)?.setOnClickListener(this@LoginPhoneActivity)
        findViewById<TextView?>(R.id.tv_xy)?.setOnClickListener(this@LoginPhoneActivity)
        findViewById<TextView?>(R.id.tv_zc)?.setOnClickListener(this@LoginPhoneActivity)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this@LoginPhoneActivity)

    }

    /**
     * A null view or an id with no branch falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_pass_login -> {
                // Finishing after the launch keeps this screen out of the back stack, so back from
                // the password screen does not return here.
                startActivity(Intent(this@LoginPhoneActivity, LoginPassWordActivity::class.java))
                finish()
            }

            R.id.btnCodeYzm -> {
                getCode()
            }

            R.id.tv_login -> {
                // The agreement checkbox is checked here before login() runs, and login() checks
                // it again before sending anything.
                val checkbox: CheckBox = findViewById(R.id.checkBox)
                if (!checkbox.isChecked()) {
                    ToastUtil.showToast("请阅读并同意用户协议和隐私政策")
                    return
                }
                login()
            }

            R.id.tv_xy -> {
                // Both document pages are built from the configured base URL plus a fixed path, so
                // they follow whichever server GlobalUrl points at.
                WebViewActivity.actionStart(this@LoginPhoneActivity,"用户协议",GlobalUrl.getBaseUrl()+"/capi/fuwu")
            }

            R.id.tv_zc -> {
                WebViewActivity.actionStart(this@LoginPhoneActivity,"隐私政策",GlobalUrl.getBaseUrl()+"/capi/yinsi")
            }
            R.id.ll_wx_login->{
                wxLogin()
            }
        }
    }

    private fun wxLogin() {
        // The string handed to onSuccess is sent to the server unchanged as wxCode, and the server
        // exchanges it for a reqToken.
        WxLoginUtils.getInstance().wxLogin(object : WxLoginUtils.OnWxLoginLitener {
            override fun onSuccessful( weiXinToken: String?) {
                RequestParams()
                    .setUrl(GlobalUrl.API_WX_LOGIN)
                    .setMethod(RequestMethod.POST_JSON)
                    .addParams("wxCode", weiXinToken)
                    .setOnResponseClass(TokenBean::class.java)
                    .setOnResponse(object : IResponseView<TokenBean>() {
                        // No loading indicator was shown for this request, so there is nothing to
                        // hide on failure.
                        override fun onFailure(code: Int, errorMsg: String?) {
                            super.onFailure(code, errorMsg)
                        }

                        override fun onSuccess(tokenBean: TokenBean?) {
                            // Indicator 3 covers only the user-info request and is shown once the
                            // token has arrived.
                            showLoading(3)
                            // The token is captured here because the inner onSuccess parameter is
                            // a UserInfo, not the TokenBean. A null token becomes an empty string.
                            val mToken = tokenBean?.reqToken ?: ""
                            RequestParams()
                                .setUrl("/capi/userinfo").addParams("reqToken", tokenBean?.reqToken)
                                .setMethod(RequestMethod.POST_JSON)
                                .setOnResponseClass(UserInfo::class.java)
                                .setOnResponse(object : IResponseView<UserInfo>() {
                                    override fun onSuccess(data: UserInfo?) {
                                        // Nothing is stored until user info succeeds, so a failed
                                        // profile fetch leaves no partial login saved.
                                        val userInfoJson = Gson().toJson(data)
                                        Preferences.saveReqToken(mToken)
                                        Preferences.saveUserInfo(userInfoJson)

                                        hideLoading(3)

                                        OpenInstall.reportRegister()

                                        MainActivity.actionStart(mContext)
                                        finish()
                                    }

                                    // Unlike the other failure handlers, this one does not call
                                    // super.onFailure and only hides the indicator.
                                    override fun onFailure(code: Int, errorMsg: String?) {
                                        hideLoading(3)
                                    }
                                })
                                .request()
                        }

                    })
                    .request()
            }

            override fun onFailure() {
                ToastUtil.showToast("拉取微信失败！")
            }
        })
    }

    private fun getCode() {
        // A missing view yields a null text, which isNullOrEmpty also treats as empty, so this
        // shows the prompt instead of throwing.
        if (findViewById<ClearEditText>(R.id.et_phone)?.getText().isNullOrEmpty()) {
            ToastUtil.showToast("请输入手机号")
            return
        }
        val phone = findViewById<ClearEditText?>(R.id.et_phone)?.getText().toString()
        // Only the length is checked, and only after trimming: " 13800000000 " passes, and the
        // trimmed number is what gets sent.
        if (phone.trim { it <= ' ' }.length != 11) {
            ToastUtil.showToast("输入手机号不合法")
            return
        }
        // Indicator 1 is hidden in both callbacks below, so it never stays up after the request
        // ends.
        showLoading(1)
        RequestParams()
            .setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/usercode")
            .addParams("userTel", phone.trim { it <= ' ' })
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object : IResponseView<UsercoinBean?>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading(1)
                }

                override fun onSuccess(data: UsercoinBean?) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable for a retry.
                    findViewById<TimingButton?>(R.id.btnCodeYzm)?.start()
                    hideLoading(1)
                }
            })
            .request()
    }

    private fun login() {
        // The trimmed phone number is what gets sent as userTel. A field holding only spaces
        // counts as empty here.
        val phone = findViewById<ClearEditText?>(R.id.et_phone)?.getText().toString().trim({ it <= ' ' })
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号")
            return
        }

        val number = findViewById<ClearEditText>(R.id.et_phone)?.getText().toString()
        // This is the same length-only rule as in getCode. For example, "1380000000" has 10
        // characters and is rejected, while any 11 characters pass.
        if (number.trim { it <= ' ' }.length != 11) {
            ToastUtil.showToast("您输入的手机号有误")
            return
        }

        val code = findViewById<EditText?>(R.id.et_code)?.getText().toString().trim({ it <= ' ' })
        if (code.isEmpty()) {
            ToastUtil.showToast("请输入验证码")
            return
        }

        val checkbox: CheckBox? = findViewById(R.id.checkBox)
        // The !! throws if the layout has no checkBox view, unlike the safe calls used for the
        // other views.
        if (!checkbox!!.isChecked()) {
            ToastUtil.showToast("请同意用户协议")
            return
        }

        showLoading(2)
        RequestParams()
            .setMethod(RequestMethod.POST_JSON).setUrl("/capi/userlogin")
            .addParams("userTel", phone)
            .addParams("verifyCode", findViewById<EditText>(R.id.et_code)?.getText().toString())
            .setOnResponseClass(TokenBean::class.java)
            .setOnResponse(object : IResponseView<TokenBean?>() {
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading(2)
                }

                override fun onSuccess(data: TokenBean?) {
                    // Indicator 2 is hidden before the token check, so an empty or null token does
                    // not leave it showing. Instead the method stops with a toast and the user
                    // stays on this screen.
                    hideLoading(2)
                    if (data?.reqToken.isNullOrEmpty()) {
                        ToastUtil.showToast("获取token失败")
                        return
                    }
                    // The token is captured for the same reason as in wxLogin: the nested
                    // callback's data parameter shadows this one.
                    val mToken = data?.reqToken ?: ""
                    showLoading(3)
                    RequestParams()
                        .setUrl("/capi/userinfo").addParams("reqToken", data?.reqToken)
                        .setMethod(RequestMethod.POST_JSON)
                        .setOnResponseClass(UserInfo::class.java)
                        .setOnResponse(object : IResponseView<UserInfo>() {
                            override fun onSuccess(data: UserInfo?) {
                                val userInfoJson = Gson().toJson(data)
                                Preferences.saveReqToken(mToken)
                                Preferences.saveUserInfo(userInfoJson)

                                hideLoading(3)
                                OpenInstall.reportRegister()

                                MainActivity.actionStart(mContext)
                                finish()
                            }

                            // On failure nothing is saved and the user stays on this screen with
                            // the phone and code still entered.
                            override fun onFailure(code: Int, errorMsg: String?) {
                                super.onFailure(code, errorMsg)
                                hideLoading(3)
                            }
                        })
                        .request()

                    //区分用户id 推送
                    JPushInterface.setAlias(mContext, 0, data?.userBingId)
                }
            }).request()
    }
}
