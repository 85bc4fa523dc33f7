/*
 * Shows a tab with a paged list: a header made of a banner entry and a balance entry, followed by
 * option records fetched 20 per page. mDatas is the mixed-type list shared with the adapter;
 * setData rebuilds the header on page 1 and appends records on later pages. Refresh, first
 * visibility and each later visibility reset page to 1, and load-more increments it. A failed
 * request rolls page back. Both success and failure stop the list's loading indicators.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.talbenex.edu.R
import com.talbenex.edu.base.BaseFragment
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.FragmentOptionsBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.mine.adapter.OptionAdapter
import com.talbenex.edu.ui.main.mine.bean.Cash
import com.talbenex.edu.ui.main.mine.bean.OptionsBean
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView

class OptionsFragment : BaseFragment<IBasePresenter, FragmentOptionsBinding>() {
    private var adapter: OptionAdapter? = null
    private var mBanner = ArrayList<String>()
    /**
     * Shared with OptionAdapter; it holds the banner list, a Cash entry, DataList records and
     * possibly an EmptyView.
     */
    private var mDatas: MutableList<Any> = ArrayList()
    /**
     * One-based page number, sent as currentPage.
     */
    private var page = 1
    private var list: MutableList<OptionsBean.DataList> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {
        (requireView().findViewById<CXRecyclerView>(R.id.recycleView) )?.layoutManager = LinearLayoutManager(activity)
        // The adapter stays null if the fragment has no activity at this point.
        adapter = activity?.let { OptionAdapter(it, mDatas) }
        requireView().findViewById<CXRecyclerView>(R.id.recycleView).adapter = adapter
        getData()

        (requireView().findViewById<CXRecyclerView>(R.id.recycleView) )?.setLoadingListener(object :CXRecyclerView.LoadingListener{
            override fun onRefresh() {
                page=1
                getData()
            }

            override fun onLoadMore() {
                // page is incremented before the request; onFailure undoes the increment.
                page++
                getData()
            }
        })


    }

    override fun onUserVisible() {
        page = 1
        getData()
    }

    // The tab's first appearance reloads too: the balance may have changed since the screen opened.
    override fun onFirstUserVisible() {
        onUserVisible()
    }

    private fun getData(){
        RequestParams()
            .setUrl("/capi/useroption")
            .setMethod(RequestMethod.POST_JSON)
            .addParams("currentPage",page)
            .addParams("pageSize",20)
            .setOnResponseClass(OptionsBean::class.java)
            .setOnResponse(object : IResponseView<OptionsBean>() {
                override fun onSuccess(data: OptionsBean?) {
                    // A single callback serves both refresh and load-more, so both indicators are
                    // stopped.
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.loadMoreComplete()
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.refreshComplete()
                    setData(data)
                }
                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    // If loading page 3 fails, page drops back to 2, so the next load-more asks
                    // for page 3 again. Page 1 is never lowered.
                    if (page>1){
                        page--
                    }
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.loadMoreComplete()
                    view?.findViewById<CXRecyclerView>(R.id.recycleView)?.refreshComplete()


                }
            }).request()
    }

    private fun setData(data: OptionsBean?) {
        // On page 1, mDatas becomes [banner ["1","2"], Cash(leftover, leftover)] followed by the
        // records. A missing optionLeftover shows as "0".
        if (page==1){
            list.clear()
            mDatas.clear()
            mBanner.clear()
            mBanner.add("1")
            mBanner.add("2")
            mDatas.add(mBanner)
            mDatas.add(Cash(data?.optionLeftover?:"0",data?.optionLeftover?:"0"))
        }
        if (data?.dataList?.isNotEmpty() == true){
            mDatas.addAll(data.dataList!!)
        }else{
            // The empty marker is added only on the first page; an empty later page appends
            // nothing.
            if (page == 1) {
                mDatas.add(OptionsBean.EmptyView())
            }
        }
        adapter?.notifyDataSetChanged()
    }
}
