/*
 * Binds MyCollegeBean.DataList records to item_my_college rows. MyCollegeHolder looks up the six
 * views once per row, and onBindViewHolder fills them from the record at that position. The
 * portrait is loaded through Glide, with icon_head shown while it loads.
 */
package com.talbenex.edu.ui.main.mine

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talbenex.edu.R
import com.talbenex.edu.ui.main.bean.MyCollegeBean

class MyCollegeAdapter(activity: Activity, listData: List<MyCollegeBean.DataList>) :
    RecyclerView.Adapter<MyCollegeAdapter.MyCollegeHolder>() {

    private val mContext: Context? = activity
    private val mInflater: LayoutInflater? = LayoutInflater.from(activity)
    /**
     * The list is held by reference, so changes the caller makes show up only after the caller
     * notifies the adapter.
     */
    private val datas: List<MyCollegeBean.DataList>? = listData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCollegeHolder {
        return MyCollegeHolder(
            mInflater!!.inflate(R.layout.item_my_college,parent,false))
    }

    override fun onBindViewHolder(holder: MyCollegeHolder, position: Int) {
        val data = datas?.get(position)

        if (mContext != null) {
            Glide.with(mContext).load(data?.userPortraitUrl).placeholder(R.drawable.icon_head).into(holder.ivImage!!)
        }
        holder.tvName?.text = data?.userNikname ?: ""
        holder.tvTag?.text = data?.userTypeIdName ?: ""
        holder.tvId?.text = "ID：${data?.userId}"
        holder.tvTime?.text = "加入时间：${data?.createTimeStr ?: ""}"
        // Both branches set visibility because holders are reused. An empty level name hides the
        // label with INVISIBLE, which keeps the label's space in the row.
        if (data?.userLevelTypeName.isNullOrEmpty()){
            holder.tvType?.visibility = View.INVISIBLE
        }else{
            holder.tvType?.visibility = View.VISIBLE
            holder.tvType?.text = data?.userLevelTypeName ?: ""
        }
    }

    override fun getItemCount(): Int {
        // Reports 0 rather than failing when there is no list.
        return datas?.size ?: 0
    }

    /**
     * Each field is null when item_my_college has no view with that id, and the safe calls in
     * onBindViewHolder then skip that view.
     */
    inner class MyCollegeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView? = null
        var tvName: TextView? = null
        var tvTag: TextView? = null
        var tvId: TextView? = null
        var tvTime: TextView? = null
        var tvType: TextView? = null

        init {
            ivImage = itemView.findViewById(R.id.ivImage)
            tvName = itemView.findViewById(R.id.tvName)
            tvTag = itemView.findViewById(R.id.tvTag)
            tvId = itemView.findViewById(R.id.tvId)
            tvTime = itemView.findViewById(R.id.tvTime)
            tvType = itemView.findViewById(R.id.tvType)
        }

    }

}
