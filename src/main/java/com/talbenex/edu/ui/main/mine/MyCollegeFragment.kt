/*
 * Shows a paged, pull-to-refresh list of MyCollegeBean entries and loads them from one of two
 * POST_JSON endpoints, chosen by the "type" argument. initData sets up the layout manager and an
 * adapter over the shared listData, reads the type, fetches page 1, and then registers a listener.
 * On refresh the listener resets page to 1, and on load-more it increments page, before fetching
 * again. A successful response clears the list on page 1, appends the new entries, switches the
 * status view between empty and content, and notifies the adapter. A failure stops the loading
 * indicators and steps page back so the same page can be requested again.
 */
package com.talbenex.edu.ui.main.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talbenex.edu.R
import com.talbenex.edu.base.BaseFragment
import com.talbenex.edu.base.IBasePresenter
import com.talbenex.edu.databinding.LayoutMyCollegeItemBinding
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.bean.MyCollegeBean
import com.talbenex.edu.view.MultipleStatusView

class MyCollegeFragment : BaseFragment<IBasePresenter, LayoutMyCollegeItemBinding>() {
    /**
     * Created only when the fragment has an activity; if it stays null, the adapter?. calls do
     * nothing.
     */
    private var adapter:MyCollegeAdapter?=null
    /**
     * getData branches on this value: 1 requests "/capi/grouplist" and 0 requests
     * "/capi/userlist". Any other value sends no request.
     */
    var type=0

    /**
     * This same instance is handed to the adapter, so it is changed in place with clear and
     * addAll, each followed by notifyDataSetChanged, and is never reassigned.
     */
    private var listData = mutableListOf<MyCollegeBean.DataList>()
    /**
     * Page index sent as currentPage, starting at 1; the page size is fixed at 20.
     */
    private var page=1
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view).layoutManager=LinearLayoutManager(activity)
        adapter=activity?.let { MyCollegeAdapter(it, listData) }
        requireView().findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view).adapter = adapter
        // Read before getData because getData branches on it; a missing argument gives 0.
        type=arguments?.getInt("type")?:0
        getData()
        // onLoadMore increments page before fetching, so the failure callbacks must undo that
        // increment.
        requireView().findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.setLoadingListener(object :com.talbenex.edu.view.CXRecycleView.CXRecyclerView.LoadingListener{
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
    override fun onClick(v: View?) {
        when(v?.id){

        }
    }
    /**
     * Sends one request for the current page, and results arrive later through the IResponseView
     * callbacks. Their UI calls go through view?., so they are skipped when the fragment has no
     * view, but listData is still updated.
     */
    private fun getData(){
        when(type){
            1->{
                RequestParams().setUrl("/capi/grouplist").setMethod(RequestMethod.POST_JSON)
                    .addParams("currentPage",page)
                    .addParams("pageSize",20)
                    .setOnResponseClass(MyCollegeBean::class.java)
                    .setOnResponse(object :IResponseView<MyCollegeBean>(){
                        override fun onSuccess(data: MyCollegeBean?) {
                            // Both indicators are stopped because the callback cannot tell whether
                            // a refresh or a load-more triggered the request.
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.refreshComplete()
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.loadMoreComplete()
                            // Page 1 replaces the list and later pages append to it. For example,
                            // a refresh after pages 1 to 3 (60 rows) drops those rows and keeps
                            // only the new 20.
                            if(page==1){
                                listData.clear()
                            }
                            listData.addAll(data?.dataList!!)
                            // Checks the accumulated list, so an empty later page still shows
                            // content when earlier rows are present.
                            if (listData.isEmpty()){
                                view?.findViewById<MultipleStatusView>(R.id.status_view)?.showEmpty()
                            }else{
                                view?.findViewById<MultipleStatusView>(R.id.status_view)?.showContent()
                            }
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            view?.findViewById<MultipleStatusView>(R.id.status_view)?.showContent()
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.refreshComplete()
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.loadMoreComplete()
                            // Undoes the increment from onLoadMore. If page 3 fails, page goes
                            // back to 2 and the next load-more asks for page 3 again; page 1 is
                            // never decremented.
                            if(page>1){
                                page--
                            }
                        }
                    }).request()
            }
            // Same flow as type 1, against "/capi/userlist".
            0->{
                RequestParams().setUrl("/capi/userlist").setMethod(RequestMethod.POST_JSON)
                    .addParams("currentPage",page)
                    .addParams("pageSize",20)
                    .setOnResponseClass(MyCollegeBean::class.java)
                    .setOnResponse(object :IResponseView<MyCollegeBean>(){
                        override fun onSuccess(data: MyCollegeBean?) {
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.refreshComplete()
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.loadMoreComplete()
                            if(page==1){
                                listData.clear()
                            }
                            listData.addAll(data?.dataList!!)

                            if (listData.isEmpty()){
                                view?.findViewById<MultipleStatusView>(R.id.status_view)?.showEmpty()
                            }else{
                                view?.findViewById<MultipleStatusView>(R.id.status_view)?.showContent()
                            }
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.refreshComplete()
                            view?.findViewById<com.talbenex.edu.view.CXRecycleView.CXRecyclerView>(R.id.recycle_view)?.loadMoreComplete()
                            view?.findViewById<MultipleStatusView>(R.id.status_view)?.showContent()
                            if(page>1){
                                page--
                            }
                        }
                    }).request()
            }
        }
    }
}
