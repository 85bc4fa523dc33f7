/*
 * Shows each course item as a full row with an embedded video player and buttons to collect, like,
 * comment on, share and buy it. onBindViewHolder fills every bound row and loads its player with
 * playAction 2. onPageSelected moves playback from one row to another. It saves the progress of
 * the previously active row through VideoPlayStatusUtil, stops and resets that player, then
 * reloads the selected row with playAction 0 and auto-play. mCurBinding and mCurrentPosition mark
 * the active row, and stopVideo, onResume and onPause act only on that row. playStatus applies to
 * every item: together with each item's recommendStatus it decides the price bar, the trial limit
 * and the progress type that gets recorded.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.KetangDetailListBinding;
import com.talbenex.edu.dialog.PingLunDialog;
import com.talbenex.edu.dialog.VipBuyDialog;
import com.talbenex.edu.dialog.WxShareSelectDialog;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.CourseListBean;
import com.talbenex.edu.ui.main.bean.ListZanBean;
import com.talbenex.edu.ui.main.bean.PingLunListKeChengBean;
import com.talbenex.edu.ui.main.mine.MyAnterestsActivity;
import com.talbenex.edu.ui.webview.WebViewKcQyActivity;
import com.talbenex.edu.utils.VideoPlayStatusUtil;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.liteav.demo.superplayer.model.VipWatchModel;

import java.util.List;

/**
 * Rows are KetangDetailListBinding instances. The base class passes each row's binding, its item
 * and its position to onBindViewHolder.
 */
public class KeTangDetailAdapter extends BaseMyAdapter<CourseListBean.DataListBean, KetangDetailListBinding> {
    /**
     * This is the binding whose player counts as active. onPageSelected sets it, and so does the
     * player's onResume callback. It stays null until one of those runs, and every lifecycle
     * method checks it first.
     */
    KetangDetailListBinding mCurBinding;
    /**
     * This holds the row that was active before the latest selection. It is only assigned once
     * mCurBinding is non-null and is never cleared afterwards.
     */
    KetangDetailListBinding mPrBinding;
    /**
     * Index into mData of the active row's item. stopVideo and onPause use it with mData.get
     * directly, so it must still be a valid index when they run.
     */
    int mCurrentPosition;
    /**
     * Starts at -1. Any value other than 1, including the initial -1, shows the price bar and
     * allows a trial limit.
     */
    private int playStatus = -1;
    BaseMyAdapter<CourseListBean.DataListBean, KetangDetailListBinding>.ViewHolder mPrHolder;
    /**
     * Index of the previously active item. It pairs with mPrBinding and is read only when
     * mPrBinding is non-null.
     */
    int mPrPosition = 0;

    public KeTangDetailAdapter(Context mContext, List<CourseListBean.DataListBean> mData) {
        super(mContext, mData);
    }

    /**
     * Only stores the value. Rows that are already bound keep their price-bar visibility and trial
     * limit until they are bound again or selected.
     */
    public void setPayStatus(int payStatus) {
        playStatus = payStatus;
    }

    @Override
    protected void onBindViewHolder(KetangDetailListBinding mBinding, CourseListBean.DataListBean mItem, int position) {
        mBinding.tvTitle.setText(mItem.getChapterName());
        mBinding.tvContent.setText(mItem.getMediumName());
        mBinding.tvTypeName.setText(mItem.getMediaName());
        mBinding.tvKechengPrice.setText(mItem.getSalePriceStr());
        Log.e("", "======滑动位置:" + position);
        mBinding.btnYbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAnterestsActivity.actionStart(mContext);
            }
        });

        mBinding.btnKcqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page address is GlobalUrl.H5_KCQY with the catalog id appended. The id,
                // pay status and price are also passed separately.
                WebViewKcQyActivity.actionStart(mContext, "课程权益", GlobalUrl.H5_KCQY + mItem.getMediaCatalogId(), mItem.getMediaCatalogId(), mItem.getPayStatus(), mItem.getSalePriceStr());
            }
        });

        mBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share type 1 is used, with the medium id converted to a string as the share
                // target.
                WxShareSelectDialog.getInstance(mContext).setType(1, mItem.getMediumId() + "").init().show();
            }
        });
        // A collect status of 1 means collected. It selects the icon and picks the label, and any
        // other value shows the uncollected state.
        mBinding.ivShoucang.setSelected(mItem.getCollectStatus() == 1);
        mBinding.tvShoucang.setText(mItem.getCollectStatus() == 1 ? "取消收藏" : "收藏");
        mBinding.btnShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The endpoint is chosen from the status at click time. A status of 0 sends a
                // collect request, and any other value sends a cancel request.
                String shoucangUrl = mItem.getCollectStatus() == 0 ? "/capi/mediumcollect" : "/capi/cancelcollect";
                RequestParams.getInstance(mContext).setUrl(shoucangUrl)
                        .addParams("mediumId", mItem.getMediumId())
                        .setOnResponseClass(ListZanBean.class)
                        .setOnResponse(new IResponseView<ListZanBean>() {
                            @Override
                            public void onSuccess(ListZanBean result) {
                                // The new status comes from which URL was sent, not from the
                                // response. For example, status 0 sends /capi/mediumcollect, and
                                // success then sets the status to 1.
                                if ("/capi/mediumcollect".equals(shoucangUrl)) {
                                    mItem.setCollectStatus(1);
                                } else {
                                    mItem.setCollectStatus(0);
                                }
                                mBinding.ivShoucang.setSelected(mItem.getCollectStatus() == 1);
                                mBinding.tvShoucang.setText(mItem.getCollectStatus() == 1 ? "取消收藏" : "收藏");
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }
                        }).postJson();
            }
        });

        // The player model is built from mData.get(position), in the same way onPageSelected
        // builds it for the active row.
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.title = mData.get(position).getChapterName();
        superPlayerModel.url = mData.get(position).getMediumUrl();
        superPlayerModel.coverPictureUrl = mData.get(position).getMediaLogoUrl();
        // A trial limit of getTestPlayTime is attached only when playStatus is not 1 and the
        // item's recommendStatus is not 1. For example, with playStatus -1 and recommendStatus 0
        // the limit is applied.
        if (playStatus != 1 && mItem.getRecommendStatus() != 1) {
            VipWatchModel vipWatchMode = new VipWatchModel("", mItem.getTestPlayTime());
            superPlayerModel.vipWatchMode = vipWatchMode;
        }
        if (playStatus != 1) {
            mBinding.llAllPrice.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAllPrice.setVisibility(View.GONE);
        }
        // Bound rows load with playAction 2, while onPageSelected reloads the active row with
        // playAction 0 and turns on auto-play.
        superPlayerModel.playAction = 2;
        mBinding.superVodPlayerView.playWithModel(superPlayerModel);
        mBinding.superVodPlayerView.setLoop(true);

        mBinding.superVodPlayerView.setListener(new SuperPlayerView.OnItemClickLitener() {
            @Override
            public void vipClick() {
                // Before the purchase dialog opens, this asks the adapter to rebind the row after
                // this one.
                notifyItemChanged(position + 1);
                VipBuyDialog.getInstance(mContext).setMediaCatalogId(mData.get(position).getMediaCatalogId()).setPrice(mData.get(position).getSalePriceStr()).isClickOutDis(true).init().show();
            }

            @Override
            public void onResume() {
                super.onResume();
                // When this player resumes, its binding becomes mCurBinding, so onPause and
                // stopVideo act on it. mCurrentPosition is not changed here.
                mCurBinding = mBinding;
            }

            @Override
            public void onPlayProgress(long current, long duration) {
                super.onPlayProgress(current, duration);
                // Progress is recorded only when current equals duration. The duration is then
                // passed as the time played.
                if (current == duration) {
                    // The progress type follows the trial rule: it is trial viewing when a trial
                    // limit applies and learning otherwise.
                    int playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_XUEXI;
                    if (playStatus != 1 && mItem.getRecommendStatus() != 1) {
                        playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_SHIKAN;
                    }
                    VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(position).getMediumId(), playStatusInt, duration, mBinding.superVodPlayerView.getPlayableDuration());
                }
            }
        });

        mBinding.llAllPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipBuyDialog.getInstance(mContext).setMediaCatalogId(mData.get(position).getMediaCatalogId()).setPrice(mData.get(position).getSalePriceStr()).isClickOutDis(true).init().show();
            }
        });

        // The counts are turned into strings first, because TextView.setText(int) would treat an
        // int as a string resource id.
        mBinding.tvZanNum.setText("" + mData.get(position).getGiveCount());
        mBinding.tvPinglunNum.setText("" + mData.get(position).getRemarkCount());
        mBinding.ivZan.setSelected(mData.get(position).getGiveStatus() == 1);
        mBinding.btnZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like endpoint is chosen the same way as the collect endpoint: a give status
                // of 0 likes, and any other value cancels.
                String dianzanUrl = mItem.getGiveStatus() == 0 ? GlobalUrl.API_POST_GIVE_MEDIUM : GlobalUrl.API_POST_GIVE_MEDIUM_CANCEL;
                RequestParams.getInstance(mContext).setUrl(dianzanUrl)
                        .addParams("mediumId", mItem.getMediumId())
                        .setOnResponseClass(ListZanBean.class)
                        .setOnResponse(new IResponseView<ListZanBean>() {
                            @Override
                            public void onSuccess(ListZanBean result) {
                                if (GlobalUrl.API_POST_GIVE_MEDIUM.equals(dianzanUrl)) {
                                    mItem.setGiveStatus(1);
                                } else {
                                    mItem.setGiveStatus(0);
                                }
                                mBinding.ivZan.setSelected(mItem.getGiveStatus() == 1);
                                // The count shown is taken from the server response rather than
                                // changed locally. The item's own give count is not updated.
                                mBinding.tvZanNum.setText("" + result.getGiveCount());
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }
                        }).postJson();
            }
        });

        // mContext is cast to BaseActivity without a check here, so this click needs the adapter
        // to have been created with a BaseActivity.
        mBinding.btnPinglun.setOnClickListener(view -> {
            ((BaseActivity) mContext).getLoadingDialog();
            // Only the first page of 20 comments is fetched before the dialog opens.
            RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_POST_REMARK_MEDIUM_LIST)
                    .addParams("mediumId", mItem.getMediumId())
                    .addParams("currentPage", 1)
                    .addParams("pageSize", 20)
                    .setOnResponseClass(PingLunListKeChengBean.class)
                    .setOnResponse(new IResponseView<PingLunListKeChengBean>() {
                        @Override
                        public void onSuccess(PingLunListKeChengBean result) {
                            ((BaseActivity) mContext).closeLoadingView();
                            // The comment label is refreshed from the server total as soon as the
                            // list arrives.
                            mBinding.tvPinglunNum.setText("" + result.getTotal());
                            // When the dialog reports a new total, the result, the label and the
                            // item's remarkCount are all updated, so a later rebind shows the same
                            // number.
                            PingLunDialog.getInstance(mContext).setData(result, mItem.getMediumId()).setListener(total -> {
                                result.setTotal(total);
                                mBinding.tvPinglunNum.setText("" + total);
                                mItem.setRemarkCount(total);
                            }).init().show();
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            super.onFailure(code, message);
                            ((BaseActivity) mContext).closeLoadingView();
                        }
                    }).postJson();
        });
    }

    /**
     * 页面选择监听
     */
    public void onPageSelected(BaseMyAdapter<CourseListBean.DataListBean, KetangDetailListBinding>.ViewHolder selectHolder, int position) {
        // Positions past the list and items without a media URL are ignored, and the active row
        // stays as it was.
        if (position >= mData.size()) {
            return;
        }
        if (mData.get(position).getMediumUrl() == null) {
            return;
        }
        // The active row moves to previous before the new one is taken. For example, if row 3 is
        // active and row 4 is selected, row 3's progress is saved and its player stopped, then row
        // 4 starts.
        if (mCurBinding != null) {
            mPrPosition = mCurrentPosition;
            mPrBinding = mCurBinding;
        }
        mCurBinding = selectHolder.getBinding();
        mCurrentPosition = position;
        // The previous player's current playback time is saved before it is stopped, reset and set
        // back to a start time of 0.
        if (mPrBinding != null) {
            int playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_XUEXI;
            if (playStatus != 1 && mData.get(mPrPosition).getRecommendStatus() != 1) {
                playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_SHIKAN;
            }
            VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(mPrPosition).getMediumId(), playStatusInt, mPrBinding.superVodPlayerView.getCurrentPlaybackTime(), mPrBinding.superVodPlayerView.getPlayableDuration());
            mPrBinding.superVodPlayerView.stopPlay();
            mPrBinding.superVodPlayerView.resetPlayer();
            mPrBinding.superVodPlayerView.setStartTime(0.0);
        }
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.title = mData.get(position).getChapterName();
        superPlayerModel.url = mData.get(position).getMediumUrl();
        superPlayerModel.coverPictureUrl = mData.get(position).getMediaLogoUrl();
        if (playStatus != 1 && mData.get(position).getRecommendStatus() != 1) {
            VipWatchModel vipWatchMode = new VipWatchModel("", mData.get(position).getTestPlayTime());
            superPlayerModel.vipWatchMode = vipWatchMode;
        }
        // The price-bar visibility is applied to the newly active row only.
        if (playStatus != 1) {
            mCurBinding.llAllPrice.setVisibility(View.VISIBLE);
        } else {
            mCurBinding.llAllPrice.setVisibility(View.GONE);
        }
        superPlayerModel.playAction = 0;
        mCurBinding.superVodPlayerView.playWithModel(superPlayerModel);
        // Only the selected row gets auto-play, together with playAction 0.
        mCurBinding.superVodPlayerView.setIsAutoPlay(true);
        mCurBinding.superVodPlayerView.setLoop(true);
    }

    /**
     * Teardown: records the current player's progress, then stops and releases it.
     * mCurrentPosition must still index into mData.
     */
    public void stopVideo() {
        // Unlike a row switch, which resets the player, this releases it. mCurBinding keeps its
        // reference afterwards.
        if (mCurBinding != null) {
            int playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_XUEXI;
            if (playStatus != 1 && mData.get(mCurrentPosition).getRecommendStatus() != 1) {
                playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_SHIKAN;
            }
            VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(mCurrentPosition).getMediumId(), playStatusInt, mCurBinding.superVodPlayerView.getCurrentPlaybackTime(), mCurBinding.superVodPlayerView.getPlayableDuration());
            mCurBinding.superVodPlayerView.stopPlay();
            mCurBinding.superVodPlayerView.release();
        }
    }

    public void onResume() {
        if (mCurBinding != null) {
            // Only the active row's player is resumed.
            mCurBinding.superVodPlayerView.onResume();
        }
    }

    public void onPause() {
        if (mCurBinding != null) {
            // The player is paused first, then its progress is saved using the same type rule as
            // in the other methods.
            mCurBinding.superVodPlayerView.onPause();
            int playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_XUEXI;
            if (playStatus != 1 && mData.get(mCurrentPosition).getRecommendStatus() != 1) {
                playStatusInt = VideoPlayStatusUtil.PLAY_TYPE_ID_SHIKAN;
            }
            VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(mCurrentPosition).getMediumId(), playStatusInt, mCurBinding.superVodPlayerView.getCurrentPlaybackTime(), mCurBinding.superVodPlayerView.getPlayableDuration());
        }
    }

    /**
     * Click listener that opens the purchase dialog for the item at a fixed position, read from
     * the adapter's data when clicked. Unlike the inline listeners, it does not call
     * isClickOutDis(true).
     */
    private static class VipBuyDialogOpener implements View.OnClickListener {
        final KeTangDetailAdapter adapter;
        final int position;

        VipBuyDialogOpener(final KeTangDetailAdapter adapter, final int position) {
            this.adapter = adapter;
            this.position = position;
        }

        public void onClick(final View view) {
            VipBuyDialog.getInstance(this.adapter.mContext).setMediaCatalogId(this.adapter.mData.get(this.position).getMediaCatalogId()).setPrice(this.adapter.mData.get(this.position).getSalePriceStr()).init().show();
        }
    }
}
