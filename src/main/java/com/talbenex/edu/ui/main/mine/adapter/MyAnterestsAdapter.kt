/*
 * Shows a mixed list in one RecyclerView and picks each row's layout from the runtime class of its
 * item: an ArrayList becomes a banner, ExchangeBean the exchange panel, WorldCurrencyBean a record
 * row, CoinBean the coin totals and UsercoinBean.EmptyView an empty view. getItemViewType maps
 * classes to view types, onCreateViewHolder maps those to holders, and onBindViewHolder casts item
 * and holder back along the same mapping before calling the matching bind method. The field
 * current links rows: the coin row or setCoin writes the formatted coinSy value, and the exchange
 * row's buttons read it when tapped and pass it to ExchangeActivity.
 */
package com.talbenex.edu.ui.main.mine.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbenex.edu.R
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.ui.main.bean.CoinBean
import com.talbenex.edu.ui.main.bean.UsercoinBean
import com.talbenex.edu.ui.main.mine.DuiHuanJiLuActivity
import com.talbenex.edu.ui.main.mine.ExchangeActivity
import com.talbenex.edu.ui.main.mine.bean.ExchangeBean
import com.talbenex.edu.ui.main.mine.bean.WorldCurrencyBean
import com.talbenex.edu.ui.webview.WebViewActivity
import com.talbenex.edu.utils.ShowDoubleCompletelyUtils
import com.talbenex.edu.view.banner.BannerPager
import com.talbenex.edu.view.banner.BannerViewData

/**
 * The list is only read here (get and size), so any change to it must be followed by the caller
 * notifying the adapter.
 */
class MyAnterestsAdapter(activity: Activity, list: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used both to build the inflater and as the context for every startActivity call in the click
     * listeners.
     */
    private var mContext: Context? = activity
    private var mDatas: List<Any>? = null
    private var mInflater: LayoutInflater? = null
    /**
     * Stays null until bindCoin or setCoin runs, so an exchange button tapped before then passes a
     * null extra.
     */
    private var current: String? = null

    /**
     * View type numbers returned by getItemViewType; TYPE_OBJ has no layout of its own and falls
     * to the else branch of onCreateViewHolder.
     */
    object ItemViewType {
        const val TYPE_BANNER = 0
        const val TYPE_EXCHANGET = 1
        const val TYPE_LIST = 2
        const val TYPE_COIN = 3
        const val TYPE_OBJ = 4
        const val TYPE_EMPTY = 5
    }

    /**
     * attachToRoot is false in every inflate because RecyclerView attaches the item view itself;
     * an unmatched type (TYPE_OBJ) gets item_my_college inside a MyAnterestsHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.TYPE_BANNER -> MyAnterestsHolder(
                mInflater!!.inflate(
                    R.layout.item_banner,
                    parent,
                    false
                )
            )
            ItemViewType.TYPE_EXCHANGET -> ExChangeHolder(
                mInflater!!.inflate(R.layout.item_exchange, parent, false)
            )
            ItemViewType.TYPE_LIST -> ListHolder(
                mInflater!!.inflate(R.layout.item_anterests_list, parent, false)
            )
            ItemViewType.TYPE_COIN -> ConinHoler(
                mInflater!!.inflate(R.layout.item_coin, parent, false)
            )
            ItemViewType.TYPE_EMPTY -> EmptyHolder(
                mInflater!!.inflate(R.layout.load_empty_view, parent, false)
            )
            else -> MyAnterestsHolder(
                mInflater!!.inflate(R.layout.item_my_college, parent, false)
            )
        }
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder use the same type numbers, so
     * each holder and item class matches the branch that picks it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = mDatas?.get(position)
        when (getItemViewType(position)) {
            ItemViewType.TYPE_BANNER -> bindBanner(holder as MyAnterestsHolder, data as ArrayList<*>)
            ItemViewType.TYPE_EXCHANGET -> bindExchange(holder as ExChangeHolder, data as ExchangeBean)
            ItemViewType.TYPE_LIST -> bindList(holder as ListHolder, data as WorldCurrencyBean)
            ItemViewType.TYPE_COIN -> bindCoin(holder as ConinHoler, data as CoinBean)
            ItemViewType.TYPE_EMPTY -> bindEmpty(holder as EmptyHolder, data as UsercoinBean.EmptyView)
            // Rows of other classes are shown as inflated, with nothing bound.
            ItemViewType.TYPE_OBJ -> {
            }
        }
    }

    /**
     * tvNum1 shows coinZ and tvNum2 shows coinSy, and the coinSy string is also stored in current
     * for the exchange buttons.
     */
    private fun bindCoin(holder: ConinHoler?, coinBean: CoinBean?) {
        holder?.tvNum1?.text =
            ShowDoubleCompletelyUtils.formatFloatNumber(coinBean?.coinZ!!)
        holder?.tvNum2?.text =
            ShowDoubleCompletelyUtils.formatFloatNumber(coinBean?.coinSy!!)
        current = ShowDoubleCompletelyUtils.formatFloatNumber(coinBean?.coinSy!!)
    }

    /**
     * Updates current without rebinding, so later taps on exchange buttons pass the new value
     * while the coin row keeps its old numbers until rebound.
     */
    fun setCoin(coinBean: CoinBean) {
        current = ShowDoubleCompletelyUtils.formatFloatNumber(coinBean.coinSy)
    }

    private fun bindList(holder: ListHolder?, data: WorldCurrencyBean?) {
        // The text is coinCount followed by 枚; with coinCount "25" the text is "25枚" and the spans
        // below cover indexes 0 to 2, leaving 枚 unstyled.
        val ss =
            SpannableString("${if (data?.coinCount.isNullOrEmpty()) "" else data?.coinCount}枚")
        // The span end uses the length of coinCount, so a null or empty count gives zero-length
        // spans over the text "枚".
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff000000")),
            0,
            data?.coinCount?.length ?: 0,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Enlarges only the number to 1.5 times the view's text size.
        ss.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            data?.coinCount?.length ?: 0,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            data?.coinCount?.length ?: 0,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder?.tvMoney?.text = ss
        holder?.tvName?.text = data?.mawardName
        holder?.tvTime?.text = if (data?.createTimeStr.isNullOrEmpty()) "" else data?.createTimeStr
        // Ids "6", "7" and "8" share icon_img5, and "10" shares icon_ds with the else branch.
        when (data?.mawardTypeId) {
            "1" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img6)
            }
            "2" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img3)
            }
            "3" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img4)
            }
            "4" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img2)
            }
            "5" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img1)
            }
            "6" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img5)
            }
            "7" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img5)
            }
            "8" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_img5)
            }
            "9" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_xyh)
            }
            "10" -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_ds)
            }
            else -> {
                holder?.ivImage?.setImageResource(R.drawable.icon_ds)
            }
        }
    }

    private fun bindExchange(holder: ExChangeHolder?, exchangeBean: ExchangeBean) {
        // totalCount goes through the same formatter as the coin row, while the three rate values
        // are inserted as they are.
        holder?.tv_coin_num?.text = "剩余" + ShowDoubleCompletelyUtils.formatFloatNumber(exchangeBean.totalCount) + "枚元世界币"
        holder?.tvQq?.text = "${exchangeBean.coinExOption}枚元世界币 = 1股期权"
        holder?.tvRmb?.text = "1枚元世界币 = ${exchangeBean.coinExMon}元人民币"
        holder?.tvXxk?.text = "${exchangeBean.coinExWebcard}枚世界币=1张互联网实战课卡"
        // Listeners are set again on every bind, replacing the old ones, so each tap uses the
        // exchangeBean of the latest bind.
        holder?.btn_duihuan_jilu?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                DuiHuanJiLuActivity.actionStart(mContext)
            }
        })
        // current is read when tapped, not when bound, so it carries the latest value from
        // bindCoin or setCoin.
        holder?.tvQqBg?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(mContext, ExchangeActivity::class.java)
                intent.putExtra("type", "2")
                intent.putExtra("count", current)
                mContext?.startActivity(intent)
            }
        })
        holder?.tvRmbBg?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(mContext, ExchangeActivity::class.java)
                intent.putExtra("count", current)
                intent.putExtra("type", "3")
                mContext?.startActivity(intent)
            }
        })
        // Unlike types "2" and "3", type "4" puts coinExWebcard under "count" and moves current to
        // a separate "current" extra.
        holder?.tvXxlBg?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(mContext, ExchangeActivity::class.java)
                intent.putExtra("type", "4")
                intent.putExtra("count", exchangeBean.coinExWebcard)
                intent.putExtra("current", current)
                mContext?.startActivity(intent)
            }
        })
    }

    /**
     * The pages come from two entries built here with ids "1" and "2", and the click listener
     * switches on those same ids, so the two must change together.
     */
    private fun bindBanner(holder: MyAnterestsHolder?, arrayList: ArrayList<*>) {
        var list = ArrayList<BannerViewData>()
        var data1 = BannerViewData()
        data1.id = "1"
        var data2 = BannerViewData()
        data2.id = "2"
        list.add(data1)
        list.add(data2)
        holder?.banner?.setData(list)
        holder?.banner?.setOnBannerListener(object : BannerPager.OnBannerListener {
            override fun onClick(i: Int, data: BannerViewData) {
                when (data.id) {
                    "1" -> {
                        //如何获取元世界币
                        WebViewActivity.actionStart(mContext,"如何获取元世界币",GlobalUrl.getBaseUrl()+"/capi/coinnote")
                    }
                    "2" -> {
                        // Opens ExchangeActivity with type "1" and no count or current extra.
                        val intent = Intent(mContext, ExchangeActivity::class.java)
                        intent.putExtra("type", "1")
                        mContext?.startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Runs after the property initializers above in declaration order, so it replaces the null
     * given to mDatas and makes the inflater from the activity's context.
     */
    init {
        mDatas = list
        mInflater = LayoutInflater.from(this.mContext)
    }

    /**
     * The count is the length of the given list, which includes banner, exchange, coin and empty
     * rows as well as records.
     */
    override fun getItemCount(): Int {
        return mDatas?.size!!
    }

    /**
     * Checks run in order and the first match wins; any class not listed returns TYPE_OBJ.
     */
    override fun getItemViewType(position: Int): Int {
        val t = mDatas?.get(position)
        return when {
            t is ArrayList<*> -> ItemViewType.TYPE_BANNER
            t is ExchangeBean -> ItemViewType.TYPE_EXCHANGET
            t is WorldCurrencyBean -> ItemViewType.TYPE_LIST
            t is CoinBean -> ItemViewType.TYPE_COIN
            t is UsercoinBean.EmptyView -> ItemViewType.TYPE_EMPTY
            else -> ItemViewType.TYPE_OBJ
        }
    }

    /**
     * Looks up the banner once when the view is inflated, so rebinding a recycled row does no new
     * lookup.
     */
    class MyAnterestsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var banner: BannerPager? = null

        init {
            banner = itemView.findViewById(R.id.banner)
        }
    }

    /**
     * Caches the exchange panel's views; tvXxlBg is looked up by R.id.tvXxkBg.
     */
    class ExChangeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_coin_num: TextView? = null
        var tvQq: TextView? = null
        var tvQqBg: TextView? = null
        var btn_duihuan_jilu: TextView? = null
        var tvRmb: TextView? = null
        var tvRmbBg: TextView? = null
        var tvXxk: TextView? = null
        var tvXxlBg: TextView? = null

        init {
            tv_coin_num = itemView.findViewById(R.id.tv_coin_num)
            tvQq = itemView.findViewById(R.id.tvQq)
            tvQqBg = itemView.findViewById(R.id.tvQqBg)
            btn_duihuan_jilu = itemView.findViewById(R.id.btn_duihuan_jilu)
            tvRmb = itemView.findViewById(R.id.tvRmb)
            tvRmbBg = itemView.findViewById(R.id.tvRmbBg)
            tvXxk = itemView.findViewById(R.id.tvXxk)
            tvXxlBg = itemView.findViewById(R.id.tvXxkBg)
        }
    }

    /**
     * Caches the views of one record row, all filled by bindList.
     */
    class ListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = null
        var ivImage: ImageView? = null
        var tvTime: TextView? = null
        var tvMoney: TextView? = null

        init {
            tvName = itemView.findViewById(R.id.tvName)
            ivImage = itemView.findViewById(R.id.ivImage)
            tvTime = itemView.findViewById(R.id.tvTime)
            tvMoney = itemView.findViewById(R.id.tvMoney)
        }
    }

    /**
     * Caches the two number views that bindCoin fills.
     */
    class ConinHoler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNum1: TextView? = null
        var tvNum2: TextView? = null

        init {
            tvNum1 = itemView.findViewById(R.id.tvNum1)
            tvNum2 = itemView.findViewById(R.id.tvNum2)
        }
    }

    /**
     * Holds no views, so the empty layout is shown exactly as inflated.
     */
    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun bindEmpty(emptyHolder: EmptyHolder, emptyView: UsercoinBean.EmptyView) {

    }
}
