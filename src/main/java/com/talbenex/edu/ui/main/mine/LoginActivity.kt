/*
 * Shows the login screen, with WeChat, phone-number and one-key login plus links to the user
 * agreement and privacy policy. actionStart stores a type flag in the companion, and initData
 * reads it to decide whether to open OneKeyLoginActivity straight away. onClick blocks the three
 * login buttons until the agreement checkbox is ticked. The WeChat path trades the WeChat code for
 * a reqToken, then requests user info, saves both and opens MainActivity. sdkInit separately sets
 * up the phone-number auth helper with a listener that clears the helper's auth listener once a
 * token result arrives.
 */
package com.talbenex.edu.ui.main.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.fm.openinstall.OpenInstall
import com.google.gson.Gson
import com.talbenex.edu.R
import com.talbenex.edu.akeylogin.config.OneKeyLoginActivity
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityLoginBinding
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
import com.talbenex.edu.view.ZoomLinearLayoutView
import cn.jpush.android.api.JPushInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class LoginActivity : BaseActivity<IBasePresenter, ActivityLoginBinding>() {
    override fun isNeedTransparentBar(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ZoomLinearLayoutView>(R.id.ll_wx)?.setOnClickListener(this)
        findViewById<ZoomLinearLayoutView>(R.id.ll_phone)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_xy)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_zc)?.setOnClickListener(this)
        findViewById<ZoomLinearLayoutView>(R.id.ll_login)?.setOnClickListener(this)
        // type is null when the screen was started without actionStart, and null != "1", so that
        // case also opens one-key login: actionStart(ctx, "1") stays here, while "2" or null opens
        // OneKeyLoginActivity with theme 6 and keeps this screen underneath it.
        if(type!="1")
        {
            val intent = Intent(this@LoginActivity, OneKeyLoginActivity::class.java)
            intent.putExtra("theme", 6)
            startActivity(intent)
        }

    }

    override fun onClick(view: View?) {
        // Only the three login buttons need the checkbox; tv_xy and tv_zc skip this check so the
        // agreements can be read before agreeing.
        if (view?.id == R.id.ll_wx || view?.id == R.id.ll_phone||view?.id == R.id.ll_login) {
            val checkBox = findViewById<CheckBox>(R.id.check_box)
            if (!checkBox.isChecked) {
                ToastUtil.showToast("请阅读并同意用户协议和隐私政策")
                return
            }
        }

        when (view?.id) {
            R.id.ll_phone -> {
                startActivity(Intent(this, LoginPhoneActivity::class.java))
            }
            R.id.ll_wx -> {
                WxLoginUtils.getInstance().wxLogin(object : WxLoginUtils.OnWxLoginLitener {
                    override fun onSuccessful(weiXinToken: String) {
                        // The WeChat code is sent as wxCode and the reply is parsed as TokenBean,
                        // which carries reqToken and userBingId.
                        RequestParams()
                            .setUrl(GlobalUrl.API_WX_LOGIN)
                            .setMethod(RequestMethod.POST_JSON)
                            .addParams("wxCode", weiXinToken)
                            .setOnResponseClass(TokenBean::class.java)
                            .setOnResponse(object : IResponseView<TokenBean>() {
                                override fun onSuccess(data: TokenBean?) {
                                    // A missing reqToken is saved as an empty string, but the
                                    // user-info request below is still sent with data?.reqToken,
                                    // which may be null.
                                    val mToken = data?.reqToken?:""
                                    showLoading(3)
                                    // This request is nested inside the token callback so that it
                                    // only runs once a token reply exists; the loading indicator
                                    // it shows is hidden on both its success and failure paths.
                                    RequestParams()
                                        .setUrl("/capi/userinfo")
                                        .addParams("reqToken", data?.reqToken)
                                        .setMethod(RequestMethod.POST_JSON)
                                        .setOnResponseClass(UserInfo::class.java)
                                        .setOnResponse(object : IResponseView<UserInfo>() {
                                            override fun onSuccess(userInfo: UserInfo?) {
                                                val userInfoJson = Gson().toJson(userInfo)
                                                // The token and the user-info JSON are saved before
                                                // MainActivity starts, so the next screen can read
                                                // them from Preferences.
                                                Preferences.saveReqToken(mToken)
                                                Preferences.saveUserInfo(userInfoJson)
                                                hideLoading(3)
                                                OpenInstall.reportRegister()
                                                MainActivity.actionStart(mContext)
                                                finish()
                                            }

                                            // On failure the user stays on this screen with no
                                            // message and nothing saved.
                                            override fun onFailure(code: Int, errorMsg: String?) {
                                                hideLoading(3)
                                            }
                                        })
                                        .request()
                                    // This runs right after the user-info request is sent and does
                                    // not wait for that result, so the alias is set even if the
                                    // user-info step then fails.
                                    JPushInterface.setAlias(mContext, 0, data?.userBingId)
                                }

                                override fun onFailure(code: Int, errorMsg: String?) {
                                    super.onFailure(code, errorMsg)
                                }
                            })
                            .request()
                    }

                    // Covers failure of the WeChat step itself, before any request goes to the
                    // server.
                    override fun onFailure() {
                        ToastUtil.showToast("拉取微信失败！")
                    }
                })
            }
            R.id.ll_login -> {
                val intent = Intent(this@LoginActivity, OneKeyLoginActivity::class.java)
                intent.putExtra("theme", 6)
                startActivity(intent)
                // Unlike the automatic launch in initData, this path closes the login screen, so
                // going back does not return here.
                finish()

            }
            R.id.tv_xy -> {
                WebViewActivity.actionStart(
                    this,
                    "用户协议",
                    GlobalUrl.getBaseUrl() + "/capi/fuwu"
                )
            }
            R.id.tv_zc -> {

                WebViewActivity.actionStart(
                    this,
                    "隐私政策",
                    GlobalUrl.getBaseUrl() + "/capi/yinsi"
                )
            }

        }
    }

    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    var key = "YOUR_AUTH_SDK_SECRET"
    /**
     * Helper and listener are kept in fields so the listener can reach the helper and clear its
     * auth listener after a result.
     */
    fun sdkInit(secretInfo: String?) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                //获取token成功回调
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("600001" == tokenRet.code) {
                        //唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：$s")
                    }
                    if ("600000" == tokenRet.code) {
                        //获取Token成功
                        Log.i("TAG", "获取token成功：$s")
                        // Once this code arrives, the helper's auth listener is set to null so no
                        // further results are delivered to it.
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper!!.setAuthListener(null)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                //获取token失败回调
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper!!.setAuthListener(null)
                }
            }
        }
        // The helper is built with this activity and the listener first; logging is switched on
        // and the secret applied only after that, since both calls go through the instance.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        //开启上报日志
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        //完成sdk的鉴权配置
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }
    companion object {

        /**
         * Being in the companion, this value outlives any single LoginActivity, so a later start
         * without actionStart still sees the last value set.
         */
        private var type :String?= null



        @JvmStatic
        fun actionStart(context: Context, type: String) {
            // The flag is set before the activity starts, so initData on the new instance already
            // sees it.
            Companion.type =type
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }
}
