/*
 * Shows a list of orders in a RecyclerView. Each order's fields are copied into one inflated row,
 * and the row shows either a finish time or a pay-now button depending on order status. Taps on
 * pay-now go back to the owning activity by row position, so the activity must read that position
 * against the same list it passed in.
 */
package com.talbenex.edu.ui.main.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talbenex.edu.R
import com.talbenex.edu.ui.main.bean.MyOrderBean

class MyOrderAdapter(mContext: MyOrderActivity, data: List<MyOrderBean.OrderList>) :
    RecyclerView.Adapter<MyOrderAdapter.MyOrderHolder>() {
    private var mInflater: LayoutInflater? = null
    private var mContext: MyOrderActivity? = null
    private var list: List<MyOrderBean.OrderList>? = null

    init {
        this.mContext = mContext
        mInflater = LayoutInflater.from(mContext)
        list = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderHolder {
        return MyOrderHolder(mInflater!!.inflate(R.layout.layout_myorder_item, parent, false))
    }

    override fun onBindViewHolder(
        holder: MyOrderHolder,
        position: Int
    ) {
        // A null list gives null data, so every field below falls back to empty text.
        val data = if (list != null) list!![position] else null
        holder.tvContent?.text =
            if (data != null && data.mediaName != null) data.mediaName else ""
        holder.tvPay?.text =
            if (data != null && data.channelTypeName != null) data.channelTypeName else ""
        holder.tvId?.text = if (data != null && data.tradeNo != null) data.tradeNo else ""
        holder.tvTime?.text = if (data != null && data.endTimeStr != null) data.endTimeStr else ""
        // The currency prefix is always written, so with no amount the row reads just "￥：".
        holder.tvMoney?.text = "￥：" + if (data != null && data.payAmountStr != null) data.payAmountStr else ""

        // 已付款
        if (data?.orderStatus == 2) {
            // Only status 2 shows the time; any other status, or a null order, shows the pay-now
            // button instead.
            holder.tvTime?.visibility = View.VISIBLE
            holder.tvPayNow?.visibility = View.GONE
            // 待付款
        } else {
            holder.tvTime?.visibility = View.GONE
            holder.tvPayNow?.visibility = View.VISIBLE
        }
        // A new listener is set on each bind, so a recycled holder reports the position it was
        // last bound to.
        holder.tvPayNow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mContext?.onClickPayNow(position)
            }
        })
    }

    override fun getItemCount(): Int {
        // Returns 0 for a null list, so no rows are created or bound.
        return if (list != null) list!!.size else 0
    }

    class MyOrderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView? = null
        var tvPay: TextView? = null
        var tvId: TextView? = null
        var tvTime: TextView? = null
        var tvMoney: TextView? = null
        var tvPayNow: TextView? = null

        init {
            tvContent = itemView.findViewById(R.id.tvContent)
            tvPay = itemView.findViewById(R.id.tvPay)
            tvId = itemView.findViewById(R.id.tvId)
            tvTime = itemView.findViewById(R.id.tvTime)
            tvMoney = itemView.findViewById(R.id.tvMoney)
            tvPayNow = itemView.findViewById(R.id.tv_pay_now)
        }
    }
}
