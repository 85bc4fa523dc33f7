/*
 * Shows a paged list of withdrawal records. getData posts /capi/cashlist with the current page and
 * a page size of 20. setData rebuilds or extends mDatas, and the adapter reads that same list.
 * Refresh and becoming visible reset the page to 1, while load-more advances it before the request
 * and a failed request rolls it back.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.talbenex.edu.R
import com.talbenex.edu.base.BaseFragment
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.FragmentWithDrawalBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.mine.bean.WithdrawalBean
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView

class WithdrawalFragment : BaseFragment<IBasePresenter, FragmentWithDrawalBinding>() {

    var adapter: WithDrawalAdapter? = null

    var list: List<WithdrawalBean.DataList> = ArrayList()
    override fun initData(savedInstanceState: Bundle?) {

        requireView().findViewById<CXRecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(this.activity)
        // The adapter is handed mDatas itself, and setData mutates that list in place. If no
        // activity is attached, the adapter stays null.
        adapter = activity?.let { WithDrawalAdapter(it, mDatas) }
        requireView().findViewById<CXRecyclerView>(R.id.recycle_view)?.adapter = adapter
        getData()

        requireView().findViewById<CXRecyclerView>(R.id.recycle_view)?.setLoadingListener(object : CXRecyclerView.LoadingListener{
            override fun onRefresh() {

                page =1
                getData()

            }

            override fun onLoadMore() {
                // The page is raised before the request; onFailure lowers it again if the load
                // fails.
                page++
                getData()
            }
        })

    }

    /**
     * Holds two placeholder entries and is inserted into mDatas as one element at index 0.
     */
    private var mBanner = ArrayList<String>()
    //累加的Data
    private val mDatas = mutableListOf<Any>()
    //页面
    private var page = 1

    override fun onUserVisible() {
        page = 1
        getData()
    }

    private fun getData() {
        RequestParams()
            .setUrl("/capi/cashlist")
            .setMethod(RequestMethod.POST_JSON)
            .addParams("currentPage", page)
            .addParams("pageSize", 20)
            .setOnResponseClass(WithdrawalBean::class.java)
            .setOnResponse(object : IResponseView<WithdrawalBean>() {
                override fun onSuccess(data: WithdrawalBean?) {
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    view?.findViewById<CXRecyclerView>(R.id.recycle_view)?.loadMoreComplete()
                    view?.findViewById<CXRecyclerView>(R.id.recycle_view)?.refreshComplete()
                    setData(data)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    view?.findViewById<CXRecyclerView>(R.id.recycle_view)?.loadMoreComplete()
                    view?.findViewById<CXRecyclerView>(R.id.recycle_view)?.refreshComplete()
                    // Only pages above 1 roll back: if loading page 3 fails, page returns to 2, so
                    // the next load-more asks for 3 again.
                    if (page >1)
                        {
                            page--
                        }

                }

            }).request()
    }

    private fun setData(info: WithdrawalBean?) {
        // Page 1 means a fresh list, so earlier rows are dropped and the banner element goes
        // first.
        if (page == 1) {
            mDatas.clear()
            mBanner.clear()
            mBanner.add("1")
            mBanner.add("2")
            mDatas.add(mBanner)
        }
        if (!info?.dataList.isNullOrEmpty()) {
            mDatas.addAll(info?.dataList!!)
        } else {
            // The empty marker is added only on the first page, giving the list [banner,
            // EmptyView]; an empty later page adds nothing.
            if (page == 1) mDatas.add(WithdrawalBean.EmptyView())
        }
        adapter?.notifyDataSetChanged()
    }
}
