/*
 * Shows withdrawal records, a banner and an empty placeholder as rows of one RecyclerView.
 * getItemViewType picks each row's kind from the item's runtime class, and onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder casts both back using the same
 * mapping, so the three must agree. Items of any other class get the item_my_college layout and
 * are left unbound.
 */
package com.talbenex.edu.ui.main.mine

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talbenex.edu.R
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.ui.main.mine.bean.WithdrawalBean
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.view.banner.BannerPager
import com.talbenex.edu.view.banner.BannerViewData

class WithDrawalAdapter(activity: Activity,list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Context? = activity
    private val mInflater: LayoutInflater
    /**
     * Null counts as an empty list in getItemCount.
     */
    private var mDatas: List<*>? = list

    /**
     * These are the values getItemViewType returns and onCreateViewHolder matches; TYPE_OBJ has no
     * bind branch.
     */
    object ItemViewType {
        const val TYPE_BANNER = 0
        const val TYPE_LIST = 2
        const val TYPE_OBJ = 3
        const val TYPE_EMPTY = 5
    }

    init {
        mInflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder?
        when (viewType) {
            ItemViewType.TYPE_BANNER -> holder = MyAnterestsHolder(
                mInflater.inflate(
                    R.layout.item_banner, parent, false
                )
            )
            ItemViewType.TYPE_LIST -> holder = WithDrawalHolder(
                mInflater.inflate(
                    R.layout.layout_withdrawl_item, parent, false
                )
            )
            ItemViewType.TYPE_EMPTY -> holder = EmptyHolder(
                mInflater.inflate(
                    R.layout.load_empty_view, parent, false
                )
            )
            else -> holder = MyAnterestsHolder(
                mInflater.inflate(
                    R.layout.item_my_college, parent, false
                )
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is cast to the class that getItemViewType tested, so if the two disagree a
        // ClassCastException is thrown.
        val obj = mDatas?.get(position)
        when (getItemViewType(position)) {
            ItemViewType.TYPE_BANNER -> bindBanner(holder as MyAnterestsHolder, obj as ArrayList<*>)
            ItemViewType.TYPE_LIST -> bindList(holder as WithDrawalHolder, obj as WithdrawalBean.DataList)
            ItemViewType.TYPE_EMPTY -> bindEmpty(holder as EmptyHolder, obj as WithdrawalBean.EmptyView)
        }
    }

    /**
     * The list passed in is not read. Each banner row shows one BannerViewData with id "3", and
     * the listener opens the cash page only for that id, so the id set here and the branch below
     * must match. The data and the listener are set again on every bind.
     */
    private fun bindBanner(holder: MyAnterestsHolder, arrayList: ArrayList<*>) {
        val bannerViewData = BannerViewData().apply {
            this.id = "3"
        }
        val bannerList: MutableList<BannerViewData> = ArrayList()
        bannerList.add(bannerViewData)
        holder.banner?.setData(bannerList)
        holder.banner?.setOnBannerListener(object : BannerPager.OnBannerListener {
            override fun onClick(position: Int, data: BannerViewData) {
                when(data.id){
                    "3" -> {
                        WebViewActivity.actionStart(mContext, "如何获取现金",GlobalUrl.getBaseUrl()+"/capi/monnote")
                    }
                }
            }
        })
    }

    private fun bindList(holder: WithDrawalHolder, data: WithdrawalBean.DataList?) {
        // A null bean or a null field shows as an empty string.
        holder.tvBankName?.text = data?.bankName?:""
        holder.tvKhh?.text = data?.bankUserName?:""
        // The prefix is always shown: "12.50" displays as "￥:12.50", and null displays as "￥:".
        holder.tvMonery?.text = "￥:"+(data?.moneyCountStr?:"")
        holder.tvIdNum?.text = data?.bankNo?:""
        holder.tvTime?.text = data?.cashTimeStr?:""
    }

    private fun bindEmpty(emptyHolder: EmptyHolder, emptyView: WithdrawalBean.EmptyView) {
    }

    override fun getItemCount(): Int {
        return if (mDatas == null) 0 else mDatas!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run on the runtime class: ArrayList gives TYPE_BANNER (0), DataList gives
        // TYPE_LIST (2), EmptyView gives TYPE_EMPTY (5). Anything else, including null, gives
        // TYPE_OBJ (3).
        val obj = mDatas?.get(position)
        if (obj is ArrayList<*>) return ItemViewType.TYPE_BANNER
        if (obj is WithdrawalBean.DataList) return ItemViewType.TYPE_LIST
        if (obj is WithdrawalBean.EmptyView) return ItemViewType.TYPE_EMPTY
        return ItemViewType.TYPE_OBJ
    }

    /**
     * Banner rows and the fallback layout share this holder. banner stays null when the layout has
     * no R.id.banner view, and bindBanner's safe calls then do nothing.
     */
    class MyAnterestsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //banner
        var banner: BannerPager? = null
        init {
            banner = itemView.findViewById(R.id.banner)
        }
    }

    /**
     * The views are looked up once, when the holder is created. bindList writes through safe
     * calls, so a view missing from the layout is skipped.
     */
    class WithDrawalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBankName: TextView?=null
        var tvKhh: TextView?=null
        var tvMonery: TextView?=null
        var tvIdNum: TextView?=null
        var tvTime: TextView?=null
        init {
            tvBankName = itemView.findViewById(R.id.tvBankName)
            tvKhh = itemView.findViewById(R.id.tvKhh)
            tvMonery = itemView.findViewById(R.id.tvMonery)
            tvIdNum = itemView.findViewById(R.id.tvIdNum)
            tvTime = itemView.findViewById(R.id.tvTime)
        }
    }

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
