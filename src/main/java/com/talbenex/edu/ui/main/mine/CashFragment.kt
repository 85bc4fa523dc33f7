/*
 * Shows a paged list of cash records from "/capi/usermon", 20 per page, with pull-to-refresh and
 * load-more. The page counter is shared by the loading listener, the request callbacks and
 * setData. On page 1, setData rebuilds the list as a two-entry banner list, then a Cash summary,
 * then the records. An empty first page also gets an EmptyView placeholder. Later pages only
 * append records.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.talbenex.edu.R
import com.talbenex.edu.base.BaseFragment
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.FragmentCashBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.mine.adapter.CashAdapter
import com.talbenex.edu.ui.main.mine.bean.Cash
import com.talbenex.edu.ui.main.mine.bean.CashBean
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView

class CashFragment : BaseFragment<IBasePresenter, FragmentCashBinding>() {
    private var adapter: CashAdapter? = null
    /**
     * Holds items of different types in the order setData builds them. The adapter receives this
     * same list instance, so changes show after notifyDataSetChanged.
     */
    private val mDatas: MutableList<Any> = ArrayList()
    private val mBanner: ArrayList<String> = ArrayList()
    /**
     * One-based page number. setData also reads it to decide whether to reset the list, so it must
     * be updated before each request.
     */
    private var page = 1
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.layoutManager = LinearLayoutManager(activity)
        adapter = activity?.run { CashAdapter(this, mDatas) }
        requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.adapter = adapter
        initView()
    }

    /**
     * Every time the tab becomes visible, paging starts over from page 1 and the loading listener
     * is reinstalled before fetching.
     */
    override fun onUserVisible() {
        page = 1
        initView()
    }

    // The tab's first appearance reloads too: the balance may have changed since the screen opened.
    override fun onFirstUserVisible() {
        onUserVisible()
    }

    private fun initView() {
        requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.setLoadingListener(object : CXRecyclerView.LoadingListener {
            override fun onRefresh() {
                page = 1
                getDatas()
            }

            override fun onLoadMore() {
                // The counter is advanced before the request. onFailure rolls it back so the next
                // load-more retries the same page.
                page++
                getDatas()
            }
        })
        getDatas()
    }

    private fun getDatas() {
        RequestParams().setMethod(RequestMethod.POST_JSON)
            .setUrl("/capi/usermon")
            .addParams("currentPage", page)
            .addParams("pageSize", 20)
            .setOnResponseClass(CashBean::class.java)
            .setOnResponse(object : IResponseView<CashBean>() {
                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    // Only pages above 1 are rolled back, so the counter never drops below 1. A
                    // failed load of page 3 returns it to 2.
                    if (page > 1) {
                        page--
                    }
                    // Both completion calls run, because the callback cannot tell whether a
                    // refresh or a load-more started the request.
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.loadMoreComplete()
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.refreshComplete()
                }

                override fun onSuccess(dataBean: CashBean?) {
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.loadMoreComplete()
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.refreshComplete()
                    dataBean?.run { setData(this) }
                }
            }).request()
    }

    fun setData(data: CashBean) {
        if (page == 1) {
            mDatas.clear()
            mBanner.clear()
            mBanner.add("1")
            mBanner.add("2")
            mDatas.add(mBanner)
            // Null totals fall back to "0". For example, totalCount null and currentCount "15"
            // build Cash("0", "15").
            mDatas.add(Cash(data.totalCount ?: "0", data.currentCount ?: "0"))
        }
        data.run { mDatas.addAll(dataList ?: listOf()) }
        // The empty placeholder is added only when page 1 has no records. An empty later page
        // leaves the list unchanged.
        if (data.run { dataList ?: listOf() }.isNullOrEmpty() && page == 1) {
            mDatas.add(CashBean.EmptyView())
        }
        adapter?.notifyDataSetChanged()
    }

}
