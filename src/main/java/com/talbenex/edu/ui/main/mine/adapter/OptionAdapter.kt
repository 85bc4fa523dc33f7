/*
 * Feeds a RecyclerView from one mixed list, where each element's runtime class picks its row: an
 * ArrayList becomes a banner, a Cash a balance row, a DataList an option record and an EmptyView a
 * placeholder. getItemViewType classifies the element, onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder looks the same element up again and casts both holder and data
 * to match, so the three methods must stay in step. The activity, its inflater and the list are
 * captured once in the init block and shared by every callback, and the adapter itself never
 * reassigns the list.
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
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talbenex.edu.R
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.ui.main.mine.ExchangeActivity
import com.talbenex.edu.ui.main.mine.bean.Cash
import com.talbenex.edu.ui.main.mine.bean.OptionsBean.DataList
import com.talbenex.edu.ui.main.mine.bean.OptionsBean.EmptyView
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.view.banner.BannerPager
import com.talbenex.edu.view.banner.BannerPager.OnBannerListener
import com.talbenex.edu.view.banner.BannerViewData

class OptionAdapter(activity: Activity, list: List<Any?>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Assigned only in the init block from the constructor list, so it is non-null in practice;
     * the nullable type is why the calls below need ?. and !!.
     */
    private var mDatas: List<Any?>? = null
    private var mInflater: LayoutInflater? = null
    private var mContext: Context? = null
    /**
     * TYPE_OBJ and any other unknown value fall to the else branch and reuse MyAnterestsHolder
     * with the item_my_college layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        when (viewType) {
            ItemViewType.TYPE_BANNER -> {
                holder =
                    MyAnterestsHolder(mInflater!!.inflate(R.layout.item_banner, parent, false))
            }
            ItemViewType.TYPE_COIN -> holder = CashMoneyHolder(
                mInflater!!.inflate(
                    R.layout.item_option_money,
                    parent,
                    false
                )
            )
            ItemViewType.TYPE_LIST -> holder = OptionsHolder(
                mInflater!!.inflate(
                    R.layout.options_item,
                    parent,
                    false
                )
            )
            ItemViewType.TYPE_EMPTY -> holder = EmptyHolder(
                mInflater!!.inflate(
                    R.layout.load_empty_view,
                    parent,
                    false
                )
            )
            else -> holder = MyAnterestsHolder(
                mInflater!!.inflate(
                    R.layout.item_my_college,
                    parent,
                    false
                )
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The element is read again here rather than handed over from getItemViewType, and the
        // casts below throw ClassCastException if the holder or the element does not match the
        // type.
        val objdata: Any? = mDatas?.get(position)
        when (getItemViewType(position)) {
            ItemViewType.TYPE_BANNER -> {
                bindBanner(holder as MyAnterestsHolder, objdata as ArrayList<*>)
            }
            ItemViewType.TYPE_COIN -> {
                bindMoney(holder as CashMoneyHolder, objdata as Cash)
            }
            ItemViewType.TYPE_LIST -> {
                bindList(holder as OptionsHolder, objdata as DataList)
            }
            ItemViewType.TYPE_EMPTY -> {
                bindEmpty(holder as EmptyHolder, objdata as EmptyView)
            }
            else -> {
            }
        }
    }

    private fun bindEmpty(emptyHolder: EmptyHolder, emptyView: EmptyView) {
    }

    private fun bindMoney(holder: CashMoneyHolder?, data: Cash?) {
        // money is interpolated with no fallback, so a null data or money prints the text null;
        // with money 12 the label reads 剩余12股.
        holder?.tvTotal?.text = "剩余${data?.money}股"
    }

    /**
     * Sets two fixed slides on every bind. The click listener dispatches on the slide id: id "5"
     * opens WebViewActivity at the base URL plus /capi/optionnote, and id "2" starts
     * ExchangeActivity.
     */
    private fun bindBanner(holder: MyAnterestsHolder?, arrayList: ArrayList<*>?) {
        val data1 = BannerViewData()
        data1.id = "5"
        val data2 = BannerViewData()
        data2.id = "2"
        val list: MutableList<BannerViewData> = ArrayList()
        list.add(data1)
        list.add(data2)
        holder?.banner?.setData(list)
        holder?.banner?.setOnBannerListener(object : OnBannerListener {
            override fun onClick(position: Int, data: BannerViewData) {
                when (data.id) {
                    "5" -> {
                        WebViewActivity.actionStart(
                            mContext,
                            "如何获得期权",
                            GlobalUrl.getBaseUrl() + "/capi/optionnote"
                        )
                    }
                    "2" -> {
                        val intent = Intent(mContext, ExchangeActivity::class.java)
                        // The extra is the String "1", not an Int, so the receiver has to read it
                        // with getStringExtra.
                        intent.putExtra("type", "1")
                        // mContext is the Activity passed to the constructor, so starting from it
                        // needs no FLAG_ACTIVITY_NEW_TASK.
                        mContext?.startActivity(intent)
                    }
                }
            }
        })
    }

    private fun bindList(holder: OptionsHolder?, data: DataList?) {
        // When data or coinCount is null this shows null枚, whereas optionCount below falls back to
        // "0" and the last two fields fall back to an empty string.
        holder?.tvSjb?.text = "${data?.coinCount}枚"
        holder?.tvQq?.text = "期权${data?.optionCount ?: "0"}股"
        holder?.tvOrderId?.text = data?.optionNo ?: ""
        holder?.tvTime?.text = data?.createTimeStr ?: ""
    }

    override fun getItemCount(): Int {
        // Returns zero only when mDatas is null, which the init block prevents.
        return if (mDatas != null) mDatas!!.size else 0
    }

    /**
     * Maps each item's class to a view type, which onCreateViewHolder and onBindViewHolder must
     * agree with. Null items and any unlisted class fall to TYPE_OBJ, which gets the
     * item_my_college layout and is never bound.
     */
    override fun getItemViewType(position: Int): Int {
        val item: Any? = mDatas?.get(position)
        if (item is ArrayList<*>) {
            return ItemViewType.TYPE_BANNER
        } else if (item is Cash) {
            return ItemViewType.TYPE_COIN
        } else if (item is DataList) {
            return ItemViewType.TYPE_LIST
        } else if (item is EmptyView) {
            return ItemViewType.TYPE_EMPTY
        }
        return ItemViewType.TYPE_OBJ
    }

    /**
     * RecyclerView only needs these values to be distinct, so the gap at 4 does no harm, and
     * onCreateViewHolder handles 3 through its else branch.
     */
    object ItemViewType {
        const val TYPE_BANNER = 0
        const val TYPE_COIN = 1
        const val TYPE_LIST = 2
        const val TYPE_OBJ = 3
        const val TYPE_EMPTY = 5
    }

    class MyAnterestsHolder(itemView: View) : ViewHolder(itemView) {
        var banner: BannerPager? = null

        /**
         * The lookup runs once per holder, so each bind only updates cached views.
         */
        init {
            banner = itemView.findViewById(R.id.banner)
        }
    }

    class CashMoneyHolder(itemView: View) : ViewHolder(itemView) {
        var tvTotal: TextView? = null
        var tvMoney: TextView? = null
        var tvTx: TextView? = null

        init {
            tvTotal = itemView.findViewById(R.id.tvTotal)
            tvMoney = itemView.findViewById(R.id.tvMoney)
            tvTx = itemView.findViewById(R.id.tvTx)
        }
    }

    class OptionsHolder(itemView: View) : ViewHolder(itemView) {
        var tvSjb: TextView? = null
        var tvQq: TextView? = null
        var tvOrderId: TextView? = null
        var tvTime: TextView? = null

        init {
            tvSjb = itemView.findViewById(R.id.tvSjb)
            tvQq = itemView.findViewById(R.id.tvQq)
            tvOrderId = itemView.findViewById(R.id.tvOrderId)
            tvTime = itemView.findViewById(R.id.tvTime)
        }
    }

    /**
     * Holds no view references, and bindEmpty leaves the inflated load_empty_view as it is.
     */
    class EmptyHolder(itemView: View) : ViewHolder(itemView) {}

    /**
     * Runs after the property initializers have set the three fields to null, so the values
     * assigned here are the ones every callback sees.
     */
    init {
        mContext = activity
        mInflater = LayoutInflater.from(activity)
        mDatas = list
    }
}
