/*
 * Binds feedback records into list rows: a title, a time, content, up to three attached image URLs
 * and an optional reply. The constructor keeps the inflater, the context and the caller's list.
 * onBindViewHolder reads the record at the row's position and shows or hides the image strip and
 * the reply block based on which fields are set. The images that are set are gathered into a media
 * list, so tapping one opens a large viewer at its place in that list. Tapping the time text asks
 * for confirmation and posts a delete request with the record's feedbackId; on success it removes
 * the record from the shared list and redraws every row.
 */
package com.talbenex.edu.ui.main.mine

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.talbenex.edu.R
import com.talbenex.edu.dialog.PublicDialog
import com.talbenex.edu.net.GlobalUrl
import com.talbenex.edu.net.request.IResponseView
import com.talbenex.edu.net.request.RequestMethod
import com.talbenex.edu.net.request.RequestParams
import com.talbenex.edu.ui.main.mine.bean.ServiceBean
import com.talbenex.edu.utils.ToastUtil
import com.talbenex.edu.utils.camera.ImgBigLookUtils

/**
 * 我的服务
 */
class MyServiceAdapter(activty: Activity, list: ArrayList<ServiceBean.DataList?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var mInflater: LayoutInflater? = null
    private var mContext: Context? = null
    /**
     * This is the same list object the caller passed in, not a copy, so a removal in the delete
     * path also changes the caller's list.
     */
    private var datas: ArrayList<ServiceBean.DataList?>? = null

    init {
        mInflater = LayoutInflater.from(activty)
        mContext = activty
        datas = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater?.inflate(R.layout.item_my_service, parent, false)
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's root layout params apply.
        return MyServiceHolder(view!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position comes from RecyclerView and is below getItemCount(). The element itself may be
        // null, in which case every text falls back to "" and every URL is null.
        val dataList: ServiceBean.DataList? = datas?.get(position)
        // The cast holds because onCreateViewHolder only ever creates MyServiceHolder.
        val vh: MyServiceHolder = holder as MyServiceHolder
        val img1: String? = dataList?.feedbackFile1Url
        val img2: String? = dataList?.feedbackFile2Url
        val img3: String? = dataList?.feedbackFile3Url
        val answerTimeStr: String? = dataList?.answerTimeStr
        vh.tvTitle?.setText(dataList?.feedbackTitle ?: "") // 标题
        vh.tvTime?.setText(dataList?.createTimeStr ?: "") // 时间
        vh.tvContent?.setText(dataList?.feedbackContent ?: "") // 描述
        // 判断是否有图片，无则隐藏
        if (img1.isNullOrEmpty() && img2.isNullOrEmpty() && img3.isNullOrEmpty()){
            vh.llImg?.visibility = View.GONE
        }else{
            // Once any one URL is set, all three slots are loaded and made visible, including
            // slots whose URL is empty.
            if (mContext != null){
                Glide.with(mContext!!).load(img1).into(vh.ivImg1!!)
            }
            if (mContext != null){
                Glide.with(mContext!!).load(img2).into(vh.ivImg2!!)
            }
            if (mContext != null){
                Glide.with(mContext!!).load(img3).into(vh.ivImg3!!)
            }
            vh.rlImg1?.visibility = View.VISIBLE
            vh.rlImg2?.visibility = View.VISIBLE
            vh.rlImg3?.visibility = View.VISIBLE
            vh.llImg?.visibility = View.VISIBLE
        }
        // Rows are recycled, so both branches set the visibility; otherwise a reused row would
        // keep the previous record's reply block.
        if (answerTimeStr.isNullOrEmpty()){
            vh.llHf?.visibility = View.GONE
        }else{
            vh.llHf?.visibility = View.VISIBLE
            vh.tvKfTime?.setText(answerTimeStr ?: "")
            vh.tvHdContent?.setText(dataList?.answerContent ?: "")
        }
        // The list is rebuilt on every bind from the non-empty URLs, in order 1, 2, 3. For
        // example, if img1 is empty and img2 and img3 are set, the list is [img2, img3] and its
        // size is 2.
        val mediaList = ArrayList<LocalMedia>()
        if (!img1.isNullOrEmpty()){
            val localMedia = LocalMedia()
            localMedia.setPath(img1)
            mediaList.add(localMedia)
        }
        if (!img2.isNullOrEmpty()){
            val localMedia = LocalMedia()
            localMedia.setPath(img2)
            mediaList.add(localMedia)
        }
        if (!img3.isNullOrEmpty()){
            val localMedia = LocalMedia()
            localMedia.setPath(img3)
            mediaList.add(localMedia)
        }

        // 图片点击放大查看
        if (!img1.isNullOrEmpty()){
            // The second argument is the start index in mediaList, which holds only the set
            // images: the second image is at 0 when the first is empty, the third is always last.
            vh.ivImg1?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    ImgBigLookUtils.lookBig(mContext, 0, mediaList)
                }
            })
        } else {
            // Clearing the listener stops a recycled row from opening the previous record's images
            // from an empty slot.
            vh.ivImg1?.setOnClickListener(null)
        }
        if (!img2.isNullOrEmpty()){
            vh.ivImg2?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // If img1 is empty, img2 is first in mediaList and opens at 0; if both are
                    // set, it opens at 1.
                    ImgBigLookUtils.lookBig(mContext, if (img1.isNullOrEmpty()) 0 else 1, mediaList)
                }
            })
        } else {
            vh.ivImg2?.setOnClickListener(null)
        }
        if (!img3.isNullOrEmpty()){
            vh.ivImg3?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    // With only img1 and img3 set, the size is 2, so img3 opens at index 1.
                    ImgBigLookUtils.lookBig(mContext, mediaList.size - 1, mediaList)
                }
            })
        } else {
            vh.ivImg3?.setOnClickListener(null)
        }

        // 删除
        vh.tvTime?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Only the right-hand button sends the request. init() is called on the builder
                // before show().
                PublicDialog.getInstance(mContext)
                    .setTitle("温馨提示")
                    .setContent("您确定要删除此条记录么")
                    .setButtonLeftName("取消")
                    .setButtonRightName("删除")
                    .setRightListener(object : PublicDialog.OnItemsRightClickListener{
                        override fun rightListener() {
                            RequestParams()
                                .setUrl(GlobalUrl.API_DEL_FEED_BACK)
                                .setMethod(RequestMethod.POST_JSON)
                                .addParams("feedbackId", dataList?.feedbackId)
                                .setOnResponseClass(Any::class.java)
                                .setOnResponse(object : IResponseView<Any>(){
                                    override fun onSuccess(data: Any?) {
                                        ToastUtil.showToast("删除成功")
                                        // The row is removed by its data, not by the position
                                        // captured at bind time, then the whole list is redrawn.
                                        datas?.remove(dataList)
                                        notifyDataSetChanged()
                                    }

                                    override fun onFailure(code: Int, errorMsg: String?) {
                                        // On failure the list and the rows are left unchanged.
                                        ToastUtil.showToast("删除失败")
                                    }
                                }).request()
                        }
                    }).init().show()
            }
        })

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return datas?.size ?: 0
    }

    /**
     * Views are looked up once, when the holder is created. findViewById returns null for an id
     * the layout lacks, which is why every field is nullable.
     */
    class MyServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
        var tvTime: TextView? = itemView.findViewById(R.id.tvTime)
        var tvContent: TextView? = itemView.findViewById(R.id.tvContent)
        var rlImg1: RelativeLayout? = itemView.findViewById(R.id.rlImg1)
        var ivImg1: ImageView? = itemView.findViewById(R.id.ivImg1)
        var rlImg2: RelativeLayout? = itemView.findViewById(R.id.rlImg2)
        var ivImg2: ImageView? = itemView.findViewById(R.id.ivImg2)
        var rlImg3: RelativeLayout? = itemView.findViewById(R.id.rlImg3)
        var ivImg3: ImageView? = itemView.findViewById(R.id.ivImg3)
        var tvHf: TextView? = itemView.findViewById(R.id.tvHf)
        var tvKfTime: TextView? = itemView.findViewById(R.id.tvKfTime)
        var tvHdContent: TextView? = itemView.findViewById(R.id.tvHdContent)
        var llHf: LinearLayout? = itemView.findViewById(R.id.llHf)
        var llImg: LinearLayout? = itemView.findViewById(R.id.llImg)
    }

}
