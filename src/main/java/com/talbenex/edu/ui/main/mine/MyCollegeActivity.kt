/*
 * Shows the user's college screen: counts read from the cached user-info JSON, a title, and a
 * ViewPager of two MyCollegeFragment pages tied to a tab strip. initData wires the click
 * listeners, fills the count views, then builds the pages through setTab. onClick sends the back
 * button to finish and sends each count row to WebViewActivity with a title and a path under
 * GlobalUrl.getBaseUrl().
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityMyCollegeBinding
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.ui.main.adapter.ContentNormalPagerAdapter
import com.talbenex.edu.ui.main.bean.UserInfo
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.utils.shared_preferences.Preferences

class MyCollegeActivity : BaseActivity<IBasePresenter, ActivityMyCollegeBinding>() {

    var tabList: MutableList<String> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_firstStu)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_twoStu)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llZl)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llFhz)?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llHz)?.setOnClickListener(this)

        // A missing stored value becomes an empty string, so parsing is skipped and the count
        // views keep their layout text; a null count field is also shown as empty.
        val userInfoData = Preferences.getUserInfo() ?: ""
        if (userInfoData.isNotBlank()) {
            val userInfoBean = Gson().fromJson(userInfoData, UserInfo::class.java)
                if (userInfoBean != null) {
                    findViewById<TextView>(R.id.tv_one)?.text =userInfoBean.userCount ?: ""
                    findViewById<TextView>(R.id.tv_two)?.text =userInfoBean.groupCount ?: ""
                    findViewById<TextView>(R.id.tv_zl)?.text =userInfoBean.clevelCount ?: ""
                    findViewById<TextView>(R.id.tv_fhz)?.text =userInfoBean.blevelCount ?: ""
                    findViewById<TextView>(R.id.tv_hz)?.text =userInfoBean.alevelCount ?: ""

                }
        }

        findViewById<TextView>(R.id.tvTitle).text = "我的学院"


        tabList.add("一级下属")
        tabList.add("二级下属")
        setTab(tabList)
    }


    /**
     * Creates one MyCollegeFragment per tab title and passes its index as the "type" argument, so
     * the first tab gets type 0 and the second type 1.
     */
    private fun setTab(tab:List<String>) {
        val fragmentSet: MutableList<Fragment> = ArrayList()
        for (i in tab.indices) {
            val fragment = MyCollegeFragment()
            val bundle = Bundle()
            bundle.putInt("type", i)
            fragment.arguments = bundle
            fragmentSet.add(fragment)
        }

        val adapter = ContentNormalPagerAdapter(supportFragmentManager, fragmentSet, tab)
        mBinding.mViewPager.adapter = adapter
        mBinding.mViewPager.currentItem = 0
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        mBinding.mViewPager.offscreenPageLimit = 2
        // Turns off the pager's own saved-state handling, so when the activity is recreated the
        // pager does not restore its previous item and starts at item 0.
        mBinding.mViewPager.isSaveEnabled = false
        mBinding.tabLayout.setViewPager(mBinding.mViewPager)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back-> finish()
            //一级下属
            R.id.ll_firstStu-> WebViewActivity.actionStart(this,"一级下属", GlobalUrl.getBaseUrl() + "/capi/yiji")
            //二级下属
            R.id.ll_twoStu-> WebViewActivity.actionStart(this,"二级下属", GlobalUrl.getBaseUrl() + "/capi/erji")
            //助理
            R.id.llZl-> WebViewActivity.actionStart(this,"助理", GlobalUrl.getBaseUrl() + "/capi/zhuli")
            //副会长
            R.id.llFhz-> WebViewActivity.actionStart(this,"副会长", GlobalUrl.getBaseUrl() + "/capi/fuhuizhang")
            //会长
            R.id.llHz-> WebViewActivity.actionStart(this,"会长", GlobalUrl.getBaseUrl() + "/capi/huizhang")
        }
    }

}
