/*
 * Shows the customer service page: a QR image, a phone number and a list of entries. initData
 * wires the click handlers and binds the RecyclerView to an adapter that shares this activity's
 * list. Each onStart posts to /capi/feedback and, on success, refills that list in place and
 * refreshes the views. The response is also kept so the phone row can dial the number later.
 */
package com.talbenex.edu.ui.main.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityMyServiceBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.fabu.FabuKeFuActivity
import com.talbenex.edu.ui.main.mine.bean.ServiceBean
import com.talbenex.edu.utils.ToastUtil

class MyServiceActivity : BaseActivity<IBasePresenter, ActivityMyServiceBinding>() {
    private var adapter: MyServiceAdapter? = null
    private var list: MutableList<ServiceBean.DataList>? = ArrayList()
    private var datas: ServiceBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle)?.text = "我的客服"
        initData()
        findViewById<LinearLayout>(R.id.ll_phone)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.btnAdd)?.setOnClickListener(this)
    }

    private fun initData() {
        // 设置LayoutManager
        val lineLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(this@MyServiceActivity)
        findViewById<RecyclerView>(R.id.recycleView)?.layoutManager = lineLayoutManager
        // The cast holds because list starts as an ArrayList. The adapter keeps this same
        // instance, so setData must mutate it rather than replace it.
        adapter = MyServiceAdapter(
            this@MyServiceActivity,
            list as ArrayList<ServiceBean.DataList?>
        )
        findViewById<RecyclerView>(R.id.recycleView)?.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every onStart also refreshes the page when the user returns from the add
        // screen.
        getData()
    }

    private fun getData() {
        RequestParams()
            .setUrl("/capi/feedback")
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(ServiceBean::class.java)
            .setOnResponse(object : IResponseView<ServiceBean?>() {
                override fun onSuccess(data: ServiceBean?) {
                    setData(data)
                    datas = data
                }

                // On failure nothing changes, so the last loaded data stays on screen and datas
                // keeps its previous value.
                override fun onFailure(code: Int, errorMsg: String?) {}
            })
            .request()
    }

    private fun setData(data: ServiceBean?) {
        Glide.with(this@MyServiceActivity).load(data?.weixinUrl)
            .into(findViewById<ImageView>(R.id.iv_img))
        findViewById<TextView>(R.id.tv_phone)?.text = data?.serviceTel ?: ""
        // Clearing first means a response with a null or empty dataList leaves an empty list, not
        // stale entries.
        if (list != null) list!!.clear()
        if (data?.dataList != null && !data.dataList.isNullOrEmpty()) {
            list?.addAll(data.dataList!!)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnAdd -> {
                FabuKeFuActivity.actionStart(mContext)
            }
            R.id.ll_phone -> {
                // Until a load succeeds with a number, tapping the phone row only shows a toast.
                if (datas?.serviceTel.isNullOrEmpty()) {
                    ToastUtil.showToast("获取电话失败！请重试进入页面")
                    return
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + datas?.serviceTel ?: "")
                startActivity(intent)
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }
}
