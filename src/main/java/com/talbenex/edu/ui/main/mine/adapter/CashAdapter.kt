/*
 * Shows a cash screen as a RecyclerView whose list mixes element classes, and the class of each
 * element decides how its row looks. getItemViewType maps each element's runtime class to an
 * ItemViewType constant. onCreateViewHolder inflates the layout and holder for that constant, and
 * onBindViewHolder casts the element and holder back to fill the row. The banner and balance rows
 * open other screens through click listeners that use the stored Activity. The class, view type
 * and holder choices in these three methods must stay matched, or the casts throw
 * ClassCastException.
 */
package com.talbenex.edu.ui.main.mine.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talbenex.edu.R
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.ui.main.mine.ExchangeActivity
import com.talbenex.edu.ui.main.mine.TiXianActivity
import com.talbenex.edu.ui.main.mine.WithdrawalActivity
import com.talbenex.edu.ui.main.mine.bean.Cash
import com.talbenex.edu.ui.main.mine.bean.CashBean
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.view.banner.BannerPager
import com.talbenex.edu.view.banner.BannerViewData

class CashAdapter(mContext: Activity, list: MutableList<Any>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the Activity passed in, so startActivity calls from click listeners need no new-task
     * flag.
     */
    private var mContext: Context ? = mContext
    private var mInflater: LayoutInflater? = LayoutInflater.from(mContext)
    private var mDatas: MutableList<Any> ? = list

    /**
     * viewType is the value getItemViewType returned, so the holder class each branch builds must
     * be the one onBindViewHolder casts to for the same constant.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            ItemViewType.TYPE_BANNER ->{
                val view = mInflater?.inflate(R.layout.item_banner, parent, false)
                return CashBannerHolder(view!!)
            }

            ItemViewType.TYPE_COIN ->{
                val view = mInflater?.inflate(R.layout.item_money, parent, false)
                return CashMoneyHolder(view!!)
            }

            ItemViewType.TYPE_LIST ->{
                val view = mInflater?.inflate(R.layout.item_money_list, parent, false)
                return CashHolder(view!!)
            }

            ItemViewType.TYPE_EMPTY ->{
                val view = mInflater?.inflate(R.layout.load_empty_view, parent, false)
                return EmptyHolder(view!!)
            }

            else ->{
                val view = mInflater?.inflate(R.layout.item_my_college, parent, false)
                return CashHolder(view!!)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, a Cash element gets TYPE_COIN, gets a CashMoneyHolder, and is cast back to
        // Cash here before bindMoney runs.
        val data = mDatas?.get(position)
        when(getItemViewType(position)){
            ItemViewType.TYPE_BANNER ->{
                // The star projection lets the list be cast without an unchecked element type.
                bindBanner(holder as CashBannerHolder, data as ArrayList<*>)
            }
            ItemViewType.TYPE_COIN ->{
                bindMoney(holder as CashMoneyHolder, data as Cash)
            }

            ItemViewType.TYPE_LIST ->{
                bindList(holder as CashHolder, data as CashBean.DataList)
            }

            ItemViewType.TYPE_EMPTY ->{
                bindEmpty(holder as EmptyHolder, data as CashBean.EmptyView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val banner = mDatas?.get(0) as ArrayList<*>
        val data = mDatas?.get(position)
        // The element's runtime class picks the row type, and any class not listed falls back to
        // TYPE_LIST.
        return when (data) {
            is ArrayList<*> -> {//banner
                ItemViewType.TYPE_BANNER
            }
            is Cash ->{
                ItemViewType.TYPE_COIN
            }

            is CashBean.DataList ->{
                ItemViewType.TYPE_LIST
            }

            is CashBean.EmptyView ->{
                ItemViewType.TYPE_EMPTY
            }

            else -> {
                ItemViewType.TYPE_LIST
            }

        }
    }

    private fun bindList(holderCash: CashHolder?, dataList: CashBean.DataList?) {
        // Null fields become empty strings so that a recycled row always overwrites the text left
        // by its last item.
        holderCash?.tvCourseName?.text = dataList?.mediaName ?: ""
        // A nickname "A" with type name "B" shows "A(B)", and if both are null it shows "()".
        holderCash?.tvName?.text = "${dataList?.userNikname ?: ""}(${dataList?.userTypeName ?: ""})"
        holderCash?.tvTc?.text = dataList?.inviteCount ?: ""
        holderCash?.tvJl?.text = dataList?.moneyCount ?: ""
        holderCash?.tvTime?.text = dataList?.createTimeStr ?: ""
    }
    
    private fun bindMoney(holderCash: CashMoneyHolder?, listData: Cash?){
        // The label interpolates the money field, while the withdrawal screen gets the separate
        // moneys field.
        holderCash?.tvTotal?.text =  "余额${listData?.money}元"
        // Each bind replaces the earlier listener, so the lambda always reads the Cash of the row
        // now shown.
        holderCash?.tvTx?.setOnClickListener {
            val intent = Intent(mContext, WithdrawalActivity::class.java).apply {
                // If moneys is null, "0.00" is passed under the "money" key.
                putExtra("money", listData?.moneys ?: "0.00")
            }
            mContext?.startActivity(intent)
        }

        holderCash?.tvTxJl?.setOnClickListener {
            TiXianActivity.actionStart(mContext)
        }
    }

    private fun bindBanner(holder: CashBannerHolder?, arrayList: ArrayList<*>?) {
        // The banner entries are fixed, and the ids "3" and "4" set here are the keys onClick
        // switches on below, so a change to one must be made in both places.
        val banner1 = BannerViewData()
        banner1.id = "3"
        val banner2 = BannerViewData()
        banner2.id = "4"
        val bannerList = ArrayList<BannerViewData>()
        bannerList.add(banner1)
        bannerList.add(banner2)
        holder?.banner?.setData(bannerList)
        holder?.banner?.setOnBannerListener(object : BannerPager.OnBannerListener {
            override fun onClick(position: Int, data: BannerViewData) {
                when(data.id){
                    "3" ->{
                        // Opens a web page built from the configured base URL plus a fixed path.
                        WebViewActivity.actionStart(mContext, "如何获取现金","${GlobalUrl.getBaseUrl()}/capi/monnote")
                    }
                    "4" ->{
                        val intent = Intent(mContext, ExchangeActivity::class.java).apply {
                            // Passes "1" under the "type" key for ExchangeActivity to read.
                            putExtra("type", "1")
                        }
                        mContext?.startActivity(intent)
                    }
                }
            }

        })
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return mDatas?.size ?: 0
    }
    class CashHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvCourseName: TextView? = null
        var tvName: TextView? = null
        var tvTc: TextView? = null
        var tvJl: TextView? = null
        var tvTime: TextView? = null

        /**
         * Child views are looked up once when the holder is created, not on every bind.
         */
        init {
            tvCourseName = itemView.findViewById(R.id.tvCourseName)
            tvName = itemView.findViewById(R.id.tvName)
            tvTc = itemView.findViewById(R.id.tvTc)
            tvJl = itemView.findViewById(R.id.tvJl)
            tvTime = itemView.findViewById(R.id.tvTime)
        }

    }

    class CashBannerHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var banner: BannerPager ? = null
        init {
            banner = itemView.findViewById(R.id.banner)
        }
    }

    class CashMoneyHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var tvTotal: TextView ? = null
        var tvMoney: TextView ? = null
        var tvTx: TextView ? = null
        var tvTxJl: TextView ? = null

        init {
            tvTotal = itemView.findViewById(R.id.tvTotal)
            tvMoney = itemView.findViewById(R.id.tvMoney)
            tvTx = itemView.findViewById(R.id.tvTx)
            tvTxJl = itemView.findViewById(R.id.tvTxJl)
        }

    }

    class EmptyHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    private fun bindEmpty(emptyHolder: EmptyHolder?, emptyView: CashBean.EmptyView?) {

    }

    /**
     * These are the values getItemViewType returns and onCreateViewHolder switches on, so each
     * must stay distinct.
     */
    object ItemViewType{
        const val TYPE_BANNER = 0
        const val TYPE_COIN = 1
        const val TYPE_LIST = 2
        const val TYPE_EMPTY = 5

    }

}
