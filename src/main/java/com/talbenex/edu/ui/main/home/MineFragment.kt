/*
 * Builds a profile page: it registers itself as click listener on a set of rows and buttons, then
 * fetches the user's info from "/capi/userinfo". onClick routes each view id either to a native
 * activity or to WebViewActivity with a title and URL. The fetch result is turned into JSON and
 * kept in Preferences, and that stored string is the only state shared between the request
 * callbacks and setData, which parses it back to fill the labels. Because onUserVisible repeats
 * the fetch, the figures are reloaded each time the page is shown.
 */
package com.talbenex.edu.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseFragment
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.FragmentMyBinding
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.UserInfo
import com.talbenex.edu.ui.main.mine.BasicInformationActivity
import com.talbenex.edu.ui.main.mine.MyAnterestsActivity
import com.talbenex.edu.ui.main.mine.MyCollegeActivity
import com.talbenex.edu.ui.main.mine.MyJiaYuanActivity
import com.talbenex.edu.ui.main.mine.MyMessageActivity
import com.talbenex.edu.ui.main.mine.MyOrderActivity
import com.talbenex.edu.ui.main.mine.MyServiceActivity
import com.talbenex.edu.ui.main.mine.MyShouCangActivity
import com.talbenex.edu.ui.main.mine.SettingActivity
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.utils.HLog
import com.talbenex.edu.utils.ShowDoubleCompletelyUtils
import com.talbenex.edu.utils.loadImg.ImageLoader
import com.talbenex.edu.utils.shared_preferences.Preferences
import com.talbenex.edu.view.CircleImageView

class MineFragment : BaseFragment<IBasePresenter, FragmentMyBinding>() {
    /**
     * requireView throws if no view exists yet, so this must run after the fragment's view is
     * created. Each lookup uses a safe call, so an id absent from the layout skips that listener
     * instead of crashing.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.rl_college)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_basic)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_set)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_my_order)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.rl_iterests)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.my_customer_service)
            ?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.feed_back)?.setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.ll_reply)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_no_reply)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_jiayuan)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_my_message)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_my_ketang)?.setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_stu)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_first_stu)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_two_stu)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_bzr)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_fyz)?.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_yz)?.setOnClickListener(this)
        // Loading starts only after every listener is set; onUserVisible also calls getUserData,
        // so the same request can be sent more than once.
        getUserData()
    }

    /**
     * A null view or an id not listed below matches no branch, so the click does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_set -> startActivity(
                Intent(
                    activity,
                    SettingActivity::class.java
                )
            )
            R.id.rl_college -> startActivity(
                Intent(
                    activity,
                    MyCollegeActivity::class.java
                )
            )
            R.id.ll_basic -> startActivity(
                Intent(
                    activity,
                    BasicInformationActivity::class.java
                )
            )
            R.id.rl_my_order -> startActivity(
                Intent(
                    activity,
                    MyOrderActivity::class.java
                )
            )
            R.id.rl_iterests -> startActivity(
                Intent(
                    activity,
                    MyAnterestsActivity::class.java
                )
            )
            // This id and the next three (feed_back, ll_reply, ll_no_reply) all open the same
            // MyServiceActivity.
            R.id.my_customer_service -> {
                startActivity(
                    Intent(
                        activity,
                        MyServiceActivity::class.java
                    )
                )

            }
            R.id.feed_back -> startActivity(
                Intent(
                    activity,
                    MyServiceActivity::class.java
                )
            )
            R.id.ll_reply -> startActivity(
                Intent(
                    activity,
                    MyServiceActivity::class.java
                )
            )
            R.id.ll_no_reply -> startActivity(
                Intent(
                    activity,
                    MyServiceActivity::class.java
                )
            )
            // These three branches start their screens through each activity's own actionStart
            // helper with mContext, rather than building an Intent here.
            R.id.btn_jiayuan -> MyJiaYuanActivity.actionStart(mContext)
            R.id.btn_my_message -> MyMessageActivity.actionStart(mContext)
            R.id.btn_my_ketang -> MyShouCangActivity.actionStart(mContext)
            // The invite page uses a fixed URL constant, while the five rows below build their URL
            // from getBaseUrl plus a path.
            R.id.rl_stu -> {
                WebViewActivity.actionStart(
                    mContext,
                    "邀请学员",
                    GlobalUrl.H5_YAO_QING
                )
            }
            // Same pattern for the five rows ll_first_stu to ll_yz: a page title and the base URL
            // joined with a fixed "/capi/..." path, passing the host activity.
            R.id.ll_first_stu -> {
                WebViewActivity.actionStart(
                    activity,
                    "一级下属",
                    GlobalUrl.getBaseUrl() + "/capi/yiji"
                )
            }
            R.id.ll_two_stu -> {
                WebViewActivity.actionStart(
                    activity,
                    "二级下属",
                    GlobalUrl.getBaseUrl() + "/capi/erji"
                )
            }
            R.id.ll_bzr -> {
                WebViewActivity.actionStart(
                    activity,
                    "助理",
                    GlobalUrl.getBaseUrl() + "/capi/zhuli"
                )
            }
            R.id.ll_fyz -> {
                WebViewActivity.actionStart(
                    activity,
                    "副会长",
                    GlobalUrl.getBaseUrl() + "/capi/fuhuizhang"
                )
            }
            R.id.ll_yz -> {
                WebViewActivity.actionStart(
                    activity,
                    "会长",
                    GlobalUrl.getBaseUrl() + "/capi/huizhang"
                )
            }
        }
    }


    /**
     * The builder collects URL, the stored reqToken body field, the JSON POST method, the class to
     * parse into and the callback; nothing is sent until request() is called last.
     */
    private fun getUserData() {
        //用户数据
        RequestParams()
            .setUrl("/capi/userinfo")
            .addParams("reqToken", Preferences.getReqToken())
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(UserInfo::class.java)
            .setOnResponse(object : IResponseView<UserInfo>() {
                override fun onSuccess(data: UserInfo?) {
                    // If data is null, Gson writes the text "null", which is saved; setData then
                    // parses it back to null and skips filling.
                    val str = Gson().toJson(data)
                    HLog.e("用户数据" + Gson().toJson(data))
                    Preferences.saveUserInfo(str)
                    // setData reads only the stored copy, so it has to run after saveUserInfo.
                    // onFailure shows the last saved profile.
                    setData()
                } override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    setData()
                }
            })
            .request()
    }

    /**
     * Refetching here keeps counts and balance current whenever the page comes back into view.
     */
    override fun onUserVisible() {
        getUserData()
    }

    private fun setData() {
        // An answer that comes after the view is gone has nothing to fill.
        if (view == null) return
        val userInfo = Preferences.getUserInfo()
        // Only a non-empty stored string is parsed; with an empty one the labels keep whatever
        // text they already had.
        if (!userInfo?.isNullOrEmpty()!!) {
            // Parses the same JSON that getUserData saved, so the fields read below match the
            // UserInfo class used for the response.
            val bean = Gson().fromJson(userInfo, UserInfo::class.java)
            bean?.let {
                // The portrait is loaded into the circular header image from the URL in the stored
                // profile.
                ImageLoader.loadImage(activity, bean.userPortraitUrl, requireView().findViewById<CircleImageView>(R.id.iv_header))
                requireView().findViewById<TextView>(R.id.tv_name)?.text = bean.userNikname
                // Joins type name and id with spaces; for type "A" and id 12 this shows "A
                // ID: 12", and a null value prints as "null".
                requireView().findViewById<TextView>(R.id.tv_post)?.text =
                    bean.userTypeIdName.toString() + "      " + "ID: " + bean.userId.toString()
                // The coin balance goes through the number-formatting utility; the count labels
                // below show the server strings as they are.
                requireView().findViewById<TextView>(R.id.tv_currency)?.text =
                    ShowDoubleCompletelyUtils.formatFloatNumber(bean.coinLeftover)
                // A null count leaves the label empty here, unlike the feedback and reply labels
                // below, which default to "0".
                requireView().findViewById<TextView>(R.id.tv_money)?.text = bean.leftoverCount ?: ""
                requireView().findViewById<TextView>(R.id.tv_total_qq)?.text =
                    bean.optionLeftover ?: ""
                requireView().findViewById<TextView>(R.id.tv_one_stu)?.text = bean.userCount ?: ""
                requireView().findViewById<TextView>(R.id.tv_two_stu)?.text = bean.groupCount ?: ""
                requireView().findViewById<TextView>(R.id.tv_headmaster)?.text =
                    bean.clevelCount ?: ""

                requireView().findViewById<TextView>(R.id.tv_blevel_count)?.text =
                    bean.blevelCount ?: ""
                requireView().findViewById<TextView>(R.id.tv_alevel_count)?.text =
                    bean.alevelCount ?: ""
                // Feedback and answer counts default to "0" so the subtraction below always has
                // two numbers to convert.
                requireView().findViewById<TextView>(R.id.tv_feed_back)?.text =
                    bean.feedbackCount ?: "0"
                requireView().findViewById<TextView>(R.id.tv_reply)?.text = bean.answerCount ?: "0"
                // unanswered = feedback count minus answered count
                val noReplyCount = (bean.feedbackCount?:"0").toInt() - (bean.answerCount?:"0").toInt()
                requireView().findViewById<TextView>(R.id.tv_no_reply)?.text = noReplyCount.toString()
                // When the profile has no service phone, the phone label is not touched and keeps
                // its earlier text.
                if(!bean.serviceTel.isNullOrEmpty()){
                    requireView().findViewById<TextView>(R.id.tv_tel)?.text = "电话：${bean.serviceTel?:""}"
                }

            }
        }
    }

}
