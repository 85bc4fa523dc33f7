/*
 * Shows the user's orders in a paged, pull-to-refresh list fetched from "/capi/ordlist" 20 at a
 * time, and opens VipBuyDialog to pay a chosen order. getData and the loading listener share the
 * page counter: refresh resets it to 1, load-more increments it, and a failure rolls it back.
 * onClickPayNow takes a list position, opens the dialog for that order, and reloads from page 1
 * once payment succeeds.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseActivity
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.ActivityMyOrderBinding
import com.talbenex.edu.dialog.VipBuyDialog
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.MyOrderBean
import com.talbenex.edu.umeng.UMUploadDataUtil
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView

class MyOrderActivity:BaseActivity<IBasePresenter,ActivityMyOrderBinding>() {

    private var adapter:MyOrderAdapter ?=null
    /**
     * Shared with MyOrderAdapter and changed in place, so notifyDataSetChanged shows the current
     * rows.
     */
    private var list=mutableListOf<MyOrderBean.OrderList>()
    private var page=1
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle)?.text="我的订单"
        findViewById<CXRecyclerView>(R.id.recycleView)?.layoutManager = LinearLayoutManager(this)
        adapter = MyOrderAdapter(this, list)
        findViewById<CXRecyclerView>(R.id.recycleView)?.adapter = adapter
        getData()
        findViewById<CXRecyclerView>(R.id.recycleView)?.setLoadingListener(object :CXRecyclerView.LoadingListener{
            override fun onRefresh() {
                page=1
                getData()
            }

            override fun onLoadMore() {
                page++
                getData()
            }
        })
    }
    /**
     * position must be a valid index into list, otherwise list[position] throws
     * IndexOutOfBoundsException.
     */
    fun onClickPayNow(position:Int){
        val info=list[position]
        // Passes the order's tradeNo and payAmountStr with setPayByOrder(true). On
        // paySuccessListener, page is reset to 1 and the list is reloaded from the first page.
        val vipBuyDialog = VipBuyDialog.getInstance(mContext)
            .setPayListener(object : VipBuyDialog.OnItemsPayListener {
                override fun paySuccessListener() {
                    page=1
                    getData()
                }

            }).setPayByOrder(true)
            .setTradeNo(info.tradeNo).setPrice(info.payAmountStr)
        vipBuyDialog.init().show()
        // A payTypeId of 1 preselects WeChat, and any other value does not. The same boolean is
        // reported to UMUploadDataUtil under "payOrder".
        vipBuyDialog.setTitle("元世界学堂", "帮助需要帮助的你！").setSelectWeChat(info.payTypeId==1)
        UMUploadDataUtil.getInstance().eventPay(info.payTypeId==1,"payOrder")
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
        }
    }

    private fun getData(){
        RequestParams().setMethod(RequestMethod.POST_JSON).setUrl("/capi/ordlist")
            .addParams("currentPage",page)
            .addParams("pageSize",20)
            .setOnResponseClass(MyOrderBean::class.java).setOnResponse(object :IResponseView<MyOrderBean>(){
                // Undoes onLoadMore's increment so the next load-more retries the same page; page
                // 1 is left as it is.
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    if(page>1){
                        page--
                    }
                    findViewById<CXRecyclerView>(R.id.recycleView).loadMoreComplete()
                    findViewById<CXRecyclerView>(R.id.recycleView).refreshComplete()
                }
                override fun onSuccess(data: MyOrderBean?) {
                    findViewById<CXRecyclerView>(R.id.recycleView).loadMoreComplete()
                    findViewById<CXRecyclerView>(R.id.recycleView).refreshComplete()
                    // Page 1 clears the list before the response is checked, so an empty refresh
                    // leaves no rows.
                    if(page==1){
                        list.clear()
                    }
                    // Judges emptiness by this response rather than the accumulated list. An empty
                    // page 1 shows the empty state, while an empty page 3 shows content and keeps
                    // the earlier rows.
                    if(data?.dataList.isNullOrEmpty()){
                        if (page==1){
                            findViewById<com.talbenex.edu.view.MultipleStatusView>(R.id.statusView)?.showEmpty()
                        }else{
                            findViewById<com.talbenex.edu.view.MultipleStatusView>(R.id.statusView)?.showContent()
                        }
                    }else{
                        findViewById<com.talbenex.edu.view.MultipleStatusView>(R.id.statusView)?.showContent()
                        list.addAll(data?.dataList!!)
                        adapter?.notifyDataSetChanged()
                    }
                }

            }).request()
    }
}
