/*
 * Shows three tabs, each backed by its own fragment, in a ViewPager linked to a tab strip.
 * initData fills the tab labels, and setTab builds the fragments in the same order, so label i and
 * fragment i go together in ContentNormalPagerAdapter. The back icon closes the screen.
 */
package com.talbenex.edu.ui.main.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityMyInterestsBinding
import com.talbenex.edu.ui.main.adapter.ContentNormalPagerAdapter

class MyAnterestsActivity : BaseActivity<IBasePresenter, ActivityMyInterestsBinding>() {

    /**
     * Tab labels in page order; initData appends to this list, so it holds three entries after one
     * call.
     */
    var tabList = mutableListOf<String>()
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "我的权益"
        tabList.add("元世界币")
        tabList.add("现金")
        tabList.add("期权")
        setTab(tabList)
    }

    private fun setTab(tabList: MutableList<String>) {
        // The fragment order must match the order of tabList, or labels and pages would be paired
        // wrongly.
        val fragmentList: MutableList<Fragment> = ArrayList()
        val myInterestsFragment = MyAnterestsFragment()
        val cashFragment = CashFragment()
        val optionsFragment = OptionsFragment()
        fragmentList.add(myInterestsFragment)
        fragmentList.add(cashFragment)
        fragmentList.add(optionsFragment)

        val adapter = ContentNormalPagerAdapter(supportFragmentManager, fragmentList, tabList)
        val myViewPager = mBinding.mViewPager
        myViewPager.adapter = adapter
        myViewPager.currentItem = 0
        // A limit of 3 covers the two pages besides the visible one, so all three fragments stay
        // created while switching tabs.
        myViewPager.offscreenPageLimit = 3
        // The pager's state is not saved or restored
        myViewPager.setSaveEnabled(false)
        // Bound after the adapter is set, so the tab strip can read the three titles and page
        // count from it.
        mBinding.tabLayout.setViewPager(myViewPager)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * 启动页面
         *
         * @param context Context
         */
        @JvmStatic
        fun actionStart(context: Context) {
            // No extras are needed; the tabs are fixed in initData.
            val starter = Intent(context, MyAnterestsActivity::class.java)
            context.startActivity(starter)
        }
    }

}
