/*
 * Builds the settings screen: initData makes this activity the click listener for the back arrow,
 * each row and the exit button. onClick then routes by view id to web pages, system settings
 * screens, the version helper or logout. Logout posts to the exit-login endpoint, and only its
 * success callback clears the stored user and replaces this screen with LoginActivity.
 */
package com.talbenex.edu.ui.main.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivitySettingBinding
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.utils.PhoneInfoUtil
import com.talbenex.edu.utils.ToastUtil
import com.talbenex.edu.utils.VersionUtils
import com.talbenex.edu.utils.shared_preferences.Preferences
import com.talbenex.edu.view.ZoomTextView

class SettingActivity : BaseActivity<IBasePresenter, ActivitySettingBinding>(){

    /**
     * Every lookup uses a safe call, so an id missing from the inflated layout is skipped rather
     * than crashing. The version label is a fixed prefix joined to PhoneInfoUtil's version name.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener (this)
        findViewById<TextView>(R.id.tvTitle)?.text = "应用设置"
        findViewById<TextView>(R.id.tv_version_name)?.text = "当前版本："+PhoneInfoUtil.getVersionName(mContext)
        findViewById<RelativeLayout>(R.id.ll_xy)?.setOnClickListener (this)
        findViewById<RelativeLayout>(R.id.rl_ys)?.setOnClickListener (this)
        findViewById<RelativeLayout>(R.id.rl_qx)?.setOnClickListener (this)
        findViewById<RelativeLayout>(R.id.rl_sj)?.setOnClickListener (this)
        findViewById<RelativeLayout>(R.id.rl_zt)?.setOnClickListener (this)
        findViewById<RelativeLayout>(R.id.rl_wm)?.setOnClickListener (this)
        findViewById<ZoomTextView>(R.id.tv_exit)?.setOnClickListener (this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_xy -> {
                // Page URLs are the current base URL plus a fixed path; a base of B opens B +
                // "/capi/fuwu".
                WebViewActivity.actionStart(this,"使用协议",GlobalUrl.getBaseUrl()+"/capi/fuwu")
            }
            R.id.rl_ys -> {
                WebViewActivity.actionStart(this,"隐私政策",GlobalUrl.getBaseUrl()+"/capi/yinsi")
            }
            R.id.rl_wm -> {
                WebViewActivity.actionStart(this,"关于我们",GlobalUrl.getBaseUrl()+"/capi/about")
            }
            R.id.rl_sj -> {
                VersionUtils.getInstance().initVersion(this)
            }
            R.id.rl_qx -> {
                // The package name is written here as a literal, not read from the context, so
                // this always opens that package's details screen.
                val uri = Uri.parse("package:" + "com.talbenex.edu")
                //打开应用权限
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        uri
                    )
                )
            }
            R.id.rl_zt -> {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            R.id.tv_exit -> {
                exitData()
            }
        }
    }

    private fun exitData() {
        // The response body is parsed as Any and never read; only which callback fires decides
        // what happens.
        RequestParams().setUrl(GlobalUrl.API_EXIT_LOGIN)
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(Any::class.java)
            .setOnResponse(object : IResponseView<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtil.showToast("退出登录成功")
                    // The stored user is cleared before LoginActivity starts, and finish() removes
                    // this screen so back does not return to it.
                    Preferences.clearUser()
                    val intent = Intent(this@SettingActivity,LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    // On failure only a toast is shown; the stored user is kept and the screen
                    // stays open.
                    ToastUtil.showToast("退出登录失败")
                }
            })
            .request()
    }
}
