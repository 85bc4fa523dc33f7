/*
 * Shows a course's media list as rows with a cover, chapter and medium names, a learner count, a
 * play-state label and a recommendation badge. onCreateViewHolder inflates item_course_low, and
 * HotSearchItem looks up the row's views once; onBindViewHolder fills them from the shared mDatas
 * list and attaches two click handlers to each row. Tapping a row opens VideoDetailsActivity with
 * the column id, the whole list and the position, then marks that item as played. Tapping the
 * comment icon requests the first page of comments and shows them in PingLunDialog. Both handlers
 * cast mContext to BaseActivity, so the adapter must be built with such an activity.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.dialog.PingLunDialog;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.CourseListBean;
import com.talbenex.edu.ui.main.bean.PingLunListKeChengBean;
import com.talbenex.edu.ui.main.home.VideoDetailsActivity;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.List;

public class CourseLowAdapter extends RecyclerView.Adapter<CourseLowAdapter.HotSearchItem> {
    private Context mContext;
    /**
     * The constructor stores this reference without copying it, so the same list is handed to
     * VideoDetailsActivity and row clicks write play status into its items.
     */
    private List<CourseListBean.DataListBean> mDatas;
    /**
     * Not used for binding; it is only passed unchanged to VideoDetailsActivity when a row is
     * tapped.
     */
    private int mediaCatalogId; //栏目id

    public void setPayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    private int playStatus = -1;//默认-1

    public CourseLowAdapter(Context context, List<CourseListBean.DataListBean> datas, int  mediaCatalogId) {
        mContext = context;
        mDatas = datas;
        this.mediaCatalogId = mediaCatalogId;
    }


    @Override
    public HotSearchItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_low, parent, false);
        return new HotSearchItem(view);

    }

    @Override
    public void onBindViewHolder(HotSearchItem holder, int position) {

        // A null list binds nothing, and getItemCount also reports 0 in that case, so this is only
        // a guard.
        if (mDatas == null) return;

        holder.tv_title.setText(mDatas.get(position).getChapterName());
        holder.tv_content.setText(mDatas.get(position).getMediumName());
        // The play count is followed by a fixed suffix, e.g. 12 is shown as 12人已学.
        holder.tv_yixue_num.setText(mDatas.get(position).getPlayCount() + "人已学");
        ImageLoader.loadImageKeChengFm(mContext, mDatas.get(position).getMediaLogoUrl(), holder.iv_tab_icon);

        // Status 0 leaves the label unselected and every other value selects it, so the layout's
        // selected state separates unplayed items from all others; the text always comes from
        // getPlayStatusName.
        if (mDatas.get(position).getPlayStatus() == 0) {
            holder.tv_xuexi_state.setSelected(false);
            holder.tv_xuexi_state.setText(mDatas.get(position).getPlayStatusName());
        } else {
            holder.tv_xuexi_state.setSelected(true);
            holder.tv_xuexi_state.setText(mDatas.get(position).getPlayStatusName());
        }

        // Only recommendStatus 1 shows the badge. The explicit GONE branch is needed because a
        // recycled holder may still show the badge from the row it displayed before.
        if (mDatas.get(position).getRecommendStatus() == 1) {
            holder.iv_tyk.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tyk.setVisibility(View.GONE);
        }

        /**
         * 条目布局
         */
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is marked as played after the activity is started. No notify call
                // follows, so the row's label changes only when the row is next bound.
                VideoDetailsActivity.actionStart(mContext,mediaCatalogId,mDatas,position);
                mDatas.get(position).setPlayStatus(1);
            }
        });


        holder.btn_pinglin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 获取评论列表（第1页，每页20条）
                 * */
                ((BaseActivity)mContext).getLoadingDialog();
                // A loading view is opened just before this request and closed in both onSuccess
                // and onFailure, so either outcome dismisses it. The request asks for page 1 with
                // 20 comments for this row's mediumId.
                RequestParams.getInstance(mContext)
                        .setUrl(GlobalUrl.API_POST_REMARK_MEDIUM_LIST)
                        .addParams("mediumId", mDatas.get(position).getMediumId())
                        .addParams("currentPage", 1)
                        .addParams("pageSize",20)
                        .setOnResponseClass(PingLunListKeChengBean.class)
                        .setOnResponse(new IResponseView<PingLunListKeChengBean>() {
                            @Override
                            public void onSuccess(PingLunListKeChengBean info) {
                                ((BaseActivity)mContext).closeLoadingView();
                                // The listener copies the total reported by the dialog back into
                                // the fetched bean. No view in this row shows a comment count, so
                                // nothing on screen is refreshed here.
                                PingLunDialog.getInstance(mContext)
                                        .setData(info, mDatas.get(position).getMediumId())
                                        .setListener(total -> info.setTotal(total)).init().show();
                            }

                            @Override
                            public void onFailure(int what, String error) {
                                super.onFailure(what, error);
                                ((BaseActivity)mContext).closeLoadingView();
                            }
                        })
                        .postJson();
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Caches the row's views once per inflated layout so that binding does not repeat
     * findViewById. Each cast must match the view type declared in item_course_low.
     */
    public class HotSearchItem extends RecyclerView.ViewHolder {
        LinearLayout ll_layout;
        ImageView iv_tab_icon;
        TextView tv_title;
        TextView tv_content;
        TextView tv_yixue_num;
        TextView tv_xuexi_state;
        ImageView iv_tyk; //推荐卡
        ImageView btn_pinglin;




        public HotSearchItem(View itemView) {
            super(itemView);

            ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
            iv_tab_icon = (ImageView) itemView.findViewById(R.id.iv_tab_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_yixue_num = (TextView) itemView.findViewById(R.id.tv_yixue_num);
            tv_xuexi_state = (TextView) itemView.findViewById(R.id.tv_xuexi_state);
            iv_tyk = (ImageView) itemView.findViewById(R.id.iv_tyk);
            btn_pinglin = (ImageView) itemView.findViewById(R.id.btn_pinglin);
        }
    }


}
