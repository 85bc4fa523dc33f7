/*
 * Shows the user's coin account as one RecyclerView list of mixed items: a banner entry, an
 * exchange entry, then paged coin records or an empty-view entry. Two POST requests feed it:
 * /capi/initdata for the exchange options and /capi/usercoin for the coin totals and one page of
 * records. Each success stores its result in a field and calls setData, which builds the list from
 * whatever both fields hold at that moment. The page counter is shared by refresh, load-more, the
 * visibility reset and setData, so page 1 means rebuild from scratch and a higher page means
 * append.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talbenex.edu.R
import com.talbenex.edu.base.BaseFragment
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.FragmentMyAnterestsBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.CoinBean
import com.talbenex.edu.ui.main.bean.InitData
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.ui.main.mine.adapter.MyAnterestsAdapter
import com.talbenex.edu.ui.main.mine.bean.ExchangeBean
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView

class MyAnterestsFragment :
    BaseFragment<IBasePresenter, FragmentMyAnterestsBinding>() {

    private var mBanner = ArrayList<String>()

    /**
     * MyAnterestsAdapter gets this list by reference, so it is changed in place and the adapter is
     * then told with notifyDataSetChanged.
     */
    private val mDatas: MutableList<Any> = ArrayList()
    private var adapter: MyAnterestsAdapter? = null
    private var page = 1
    private var userCoinBean: UsercoinBean? = null
    private var initData: InitData? = null

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.layoutManager = LinearLayoutManager(activity)
        adapter = activity?.let { MyAnterestsAdapter(it, mDatas) }
        requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.adapter = adapter
        initData()
        getData()
        getInitData()

    }

    /**
     * Each time the fragment becomes visible it starts over from page 1 and asks both endpoints
     * again, so the totals are refreshed.
     */
    override fun onUserVisible() {
        page = 1
        initData()
        getData()
        getInitData()
    }

    override fun onClick(v: View?) {

    }

    private fun initData() {
        requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.setLoadingListener(object : CXRecyclerView.LoadingListener {

            override fun onRefresh() {
                page = 1
                getData()
            }

            // The page is raised before the request is sent, and a failed request lowers it again,
            // so the next load-more asks for the same page.
            override fun onLoadMore() {
                page++
                getData()
            }
        })
    }

    private fun getInitData() {
        RequestParams().setMethod(RequestMethod.POST_JSON).setUrl("/capi/initdata")
            .setMethod(RequestMethod.POST_JSON)
            .setOnResponseClass(InitData::class.java)
            .setOnResponse(object : IResponseView<InitData>() {
                override fun onSuccess(data: InitData?) {
                    initData = data
                    setData()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                }
            }).request()
    }

    private fun getData() {
        RequestParams().setMethod(RequestMethod.POST_JSON).setUrl("/capi/usercoin")
            .addParams("currentPage", page).addParams("pageSize", 20)
            .addParams("totalCount", "").addParams("currentCount", "")
            .setOnResponseClass(UsercoinBean::class.java)
            .setOnResponse(object : IResponseView<UsercoinBean>() {

                override fun onFailure(code: Int, errorMsg: String?) {
                    // The response can arrive after the fragment's view is gone, so the callback
                    // returns here rather than reaching requireView, which would throw.
                    if (view?.findViewById<CXRecyclerView>(R.id.recycleView)==null) return
                    requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.loadMoreComplete()
                    requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.refreshComplete()
                    // Undoes the page++ from load-more: a failed page 3 sets page back to 2, and
                    // page 1 is never lowered.
                    if (page > 1) {
                        page--
                    }
                }

                override fun onSuccess(data: UsercoinBean?) {
                    if (view?.findViewById<CXRecyclerView>(R.id.recycleView)==null) return
                    requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.loadMoreComplete()
                    requireView().findViewById<CXRecyclerView>(R.id.recycleView)?.refreshComplete()
                    if (data != null) {
                        userCoinBean = data
                    }
                    setData()
                }
            }).request()
    }

    private fun setData() {
        // On page 1 the list is rebuilt with the banner first and the exchange entry second;
        // because both responses call setData, whichever arrives second rebuilds it again with
        // both results.
        if (page == 1) {
            mDatas.clear()
            mBanner.clear()
            //banner
            /**轮播图*/
            mBanner.add("1")
            mBanner.add("2")
            mDatas.add(mBanner)

            if (userCoinBean?.totalCount.toString().isNotEmpty() && initData != null) {
                adapter?.setCoin(CoinBean(userCoinBean?.totalCount ?: 0.0, userCoinBean?.currentCount ?: 0.0))
            }

            //exchange
            mDatas.add(ExchangeBean(initData?.coinExOption ?: "", initData?.coinExMon ?: "",
                initData?.coinExWebcard ?: "", userCoinBean?.totalCount ?: 0.0
            ))
        }

        if (userCoinBean?.totalCount.toString().isNotEmpty() && initData != null) {
            if (userCoinBean?.dataList.isNullOrEmpty().not()) {
                mDatas.addAll(userCoinBean?.dataList!!)
            }

        } else {
            if (page == 1) {
                // The empty view is added only on page 1, so a later page never puts it under
                // existing records.
                mDatas.add(UsercoinBean.EmptyView())
            }
        }

        adapter?.notifyDataSetChanged()
    }

}
