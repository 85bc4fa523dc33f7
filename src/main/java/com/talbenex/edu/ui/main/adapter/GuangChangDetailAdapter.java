/*
 * Fills a paged feed of course videos in which the adapter tracks one page's player as current.
 * onBindViewHolder gives each page its text, a looping SuperPlayerView and handlers for sharing,
 * course rights, likes and comments. The owner calls onPageSelected with the newly shown page's
 * holder; it pauses the previous page's player, saves that page's position through
 * VideoPlayStatusUtil and resumes the new one. onPageSelected, onResume, onPause and stopVideo all
 * share mCurBinding and mCurrentPosition, so the host should forward its lifecycle calls here and
 * call stopVideo to save progress and release the current player.
 */
package com.talbenex.edu.ui.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.BaseMyAdapter;
import com.talbenex.edu.databinding.GuangchangDetailListBinding;
import com.talbenex.edu.dialog.PingLunDialog;
import com.talbenex.edu.dialog.VipBuyDialog;
import com.talbenex.edu.dialog.WxShareSelectDialog;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.evenbus.bean.JunpKeTangTab;
import com.talbenex.edu.ui.main.bean.HomeVideoBean;
import com.talbenex.edu.ui.main.bean.ListZanBean;
import com.talbenex.edu.ui.main.bean.PingLunListKeChengBean;
import com.talbenex.edu.ui.main.mine.MyAnterestsActivity;
import com.talbenex.edu.ui.webview.WebViewKcQyActivity;
import com.talbenex.edu.utils.VideoPlayStatusUtil;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuangChangDetailAdapter extends BaseMyAdapter<HomeVideoBean.DataListBean, GuangchangDetailListBinding> {

    /**
     * Binding of the page whose player is treated as current. It is set by onPageSelected and also
     * by a player's own onResume callback, and it is read by the lifecycle methods.
     */
    GuangchangDetailListBinding mCurBinding;
    /**
     * The previous page's binding, kept only so that onPageSelected can pause its player and save
     * its progress under mPrPosition.
     */
    GuangchangDetailListBinding mPrBinding;
    /**
     * Index into mData for mCurBinding; onPause and stopVideo use it to find the mediumId whose
     * progress is saved.
     */
    int mCurrentPosition;
    int mPrPosition = 0;
    BaseMyAdapter.ViewHolder mPrHolder;
    Boolean isCanPlay;

    public GuangChangDetailAdapter(Context mContext, List<HomeVideoBean.DataListBean> mData) {
        super(mContext, mData);
    }

    @Override
    protected void onBindViewHolder(GuangchangDetailListBinding mBinding, HomeVideoBean.DataListBean mItem, int position) {
        Log.e("", "======滑动位置:" + position + "");
        mBinding.tvTitle.setText(mItem.getMediumName());
        mBinding.tvContent.setText(mItem.getMediaNote());
        mBinding.tvTypeName.setText(mItem.getMediaName());
        mBinding.tvKechengPrice.setText(mItem.getSalePriceStr());

        mBinding.btnYbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAnterestsActivity.actionStart(mContext);
            }
        });

        mBinding.btnKcqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rights page URL is H5_KCQY with the catalog id appended. The same id, the
                // pay status and the price string are passed along with it.
                WebViewKcQyActivity.actionStart(mContext, "课程权益",
                        (GlobalUrl.H5_KCQY + mItem.getMediaCatalogId()), mItem.getMediaCatalogId(), mItem.getPayStatus(), mItem.getSalePriceStr());
            }
        });

        mBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WxShareSelectDialog
                        .getInstance(mContext)
                        .setType(1, mItem.getMediumId() + "")
                        .init().show();
            }
        });

        // Every bind gives the page's player a fresh model built from this item's recommendUrl and
        // cover, makes it loop and hides the back and maximise buttons.
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = mData.get(position).getRecommendUrl();
        model.coverPictureUrl = mData.get(position).getRecommendLogoUrl();
        model.playAction = 2;
        mBinding.superVodPlayerView.playWithModel(model);
        mBinding.superVodPlayerView.showOrHideBackBtn(false);
        mBinding.superVodPlayerView.setDouYin(false);
        mBinding.superVodPlayerView.showOrHideZuiDaHuaBtn(false);
        mBinding.superVodPlayerView.setLoop(true);
        mBinding.superVodPlayerView.setRenderMode(0);
        mBinding.superVodPlayerView.setListener(new SuperPlayerView.OnItemClickLitener() {
            @Override
            public void vipClick() {
                notifyItemChanged(position + 1);
                VipBuyDialog.getInstance(mContext)
                        .setMediaCatalogId(mData.get(position).getMediaCatalogId())
                        .setPrice(mData.get(position).getSalePriceStr())
                        .isClickOutDis(true).init()
                        .show();
            }

            @Override
            public void onResume() {
                super.onResume();
                // When a player resumes by itself, its page becomes mCurBinding, so later onPause
                // and stopVideo calls act on that player.
                mCurBinding = mBinding;
            }

            @Override
            public void onPlayProgress(long progress, long duration) {
                super.onPlayProgress(progress, duration);
                // Progress is saved as complete only when it equals the duration or is exactly two
                // units short of it. For example, with a duration of 120, a save happens at 118 or
                // 120 but not at 119. The duration is passed as the played time.
                if (progress == duration || progress == duration - 2) {
                    VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(position).getMediumId(), VideoPlayStatusUtil.PLAY_TYPE_ID_HOME, duration, mBinding.superVodPlayerView.getPlayableDuration());
                }
            }
        });

        // Posts a JunpKeTangTab event carrying the item's media name; the jump is left to whatever
        // subscriber is registered on the default EventBus.
        mBinding.llAllPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到课堂所有课
                EventBus.getDefault().post(new JunpKeTangTab(mData.get(position).getMediaName()));
            }
        });

        mBinding.tvZanNum.setText(mData.get(position).getGiveCount() + "");
        mBinding.tvPinglunNum.setText(mData.get(position).getRemarkCount() + "");
        mBinding.tvShareNum.setText(mData.get(position).getShareCount() + "");
        // The like icon is selected only when giveStatus is 1.
        mBinding.ivZan.setSelected(mData.get(position).getGiveStatus() == 1);

        mBinding.btnZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //未点赞时请求点赞接口，已点赞时请求取消点赞接口
                String dianzanUrl = mItem.getGiveStatus() == 0 ? GlobalUrl.API_POST_GIVE_MEDIUM : GlobalUrl.API_POST_GIVE_MEDIUM_CANCEL;
                // The URL is chosen at click time from the item's current giveStatus, and
                // onSuccess compares against it to set the new status. The like state therefore
                // flips only after the server answers, and the shown count comes from the response
                // rather than from a local increment.
                RequestParams.getInstance(mContext)
                        .setUrl(dianzanUrl)
                        .addParams("mediumId", mItem.getMediumId())
                        .setOnResponseClass(ListZanBean.class)
                        .setOnResponse(new IResponseView<ListZanBean>() {
                            @Override
                            public void onSuccess(ListZanBean info) {
                                if (GlobalUrl.API_POST_GIVE_MEDIUM.equals(dianzanUrl)) {
                                    mItem.setGiveStatus(1);//点赞
                                } else {
                                    mItem.setGiveStatus(0);//取消点赞
                                }
                                mBinding.ivZan.setSelected(mItem.getGiveStatus() == 1);
                                mBinding.tvZanNum.setText(info.getGiveCount() + "");

                                // closeLoadingView is called only when the host is a BaseActivity;
                                // other hosts skip it instead of failing the cast.
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }

                            @Override
                            public void onFailure(int what, String error) {
                                super.onFailure(what, error);
                                if (mContext instanceof BaseActivity) {
                                    ((BaseActivity) mContext).closeLoadingView();
                                }
                            }
                        })
                        .postJson();
            }
        });
        // Unlike the like handler, this one casts mContext to BaseActivity without a check, so it
        // requires such a host. The comment count is refreshed from the response total and again
        // whenever the dialog reports a new total, which is also written back into the fetched
        // bean.
        mBinding.btnPinglun.setOnClickListener(view -> {
            ((BaseActivity) mContext).getLoadingDialog();
            RequestParams.getInstance(mContext)
                    .setUrl(GlobalUrl.API_POST_REMARK_MEDIUM_LIST)
                    .addParams("mediumId", mItem.getMediumId())
                    .addParams("currentPage", 1)
                    .addParams("pageSize", 20)
                    .setOnResponseClass(PingLunListKeChengBean.class)
                    .setOnResponse(new IResponseView<PingLunListKeChengBean>() {
                        @Override
                        public void onSuccess(PingLunListKeChengBean info) {
                            ((BaseActivity) mContext).closeLoadingView();
                            mBinding.tvPinglunNum.setText(info.getTotal() + "");
                            PingLunDialog.getInstance(mContext)
                                    .setData(info, mItem.getMediumId())
                                    .setListener(total -> {
                                        info.setTotal(total);
                                        mBinding.tvPinglunNum.setText(total + "");
                                    }).init().show();
                        }

                        @Override
                        public void onFailure(int what, String error) {
                            super.onFailure(what, error);
                            ((BaseActivity) mContext).closeLoadingView();
                        }
                    })
                    .postJson();
        });
    }

    /**
     * A position past the end of the list, or an item with no media note URL, leaves the current
     * page unchanged. Otherwise the old current page becomes the previous one. For example, moving
     * from page 2 to page 3 pauses page 2's player and saves its playback time under item 2's
     * mediumId, then resumes page 3. On the first call there is no current binding, so nothing is
     * paused.
     */
    public void onPageSelected(ViewHolder holder, int position) {
        if (position >= mData.size()) return;
        if (mData.get(position).getMediaNoteUrl() == null || mData.get(position).getMediaNoteUrl() == null) {
            return;
        }
        if (mCurBinding != null) {
            mPrPosition = mCurrentPosition;
            mPrBinding = mCurBinding;
        }
        mCurBinding = holder.getBinding();
        mCurrentPosition = position;
        if (mPrBinding != null) {
            mPrBinding.superVodPlayerView.onPause();
            VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(mPrPosition).getMediumId(), VideoPlayStatusUtil.PLAY_TYPE_ID_HOME, mPrBinding.superVodPlayerView.getCurrentPlaybackTime(), mPrBinding.superVodPlayerView.getPlayableDuration());
        }

        SuperPlayerModel model = new SuperPlayerModel();
        model.url = mData.get(position).getRecommendUrl();
        model.coverPictureUrl = mData.get(position).getRecommendLogoUrl();
        // The new page's player resumes whatever was loaded when it was bound, then gets the same
        // button and loop settings as at bind time.
        mCurBinding.superVodPlayerView.onResume();
        mCurBinding.superVodPlayerView.showOrHideBackBtn(false);
        mCurBinding.superVodPlayerView.setDouYin(false);
        mCurBinding.superVodPlayerView.showOrHideZuiDaHuaBtn(false);
        mCurBinding.superVodPlayerView.setLoop(true);
        // Re-registers the all-courses click with this call's position, replacing the listener set
        // during binding.
        mCurBinding.llAllPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到课堂所有课
                EventBus.getDefault().post(new JunpKeTangTab(mData.get(position).getMediaName()));
            }
        });
    }

    /**
     * Saves the current item's playback time and playable duration while the player is still live,
     * then releases it. It does nothing if no page has become current yet.
     */
    public void stopVideo() {
        if (null != mCurBinding) {
            VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(mCurrentPosition).getMediumId(), VideoPlayStatusUtil.PLAY_TYPE_ID_HOME, mCurBinding.superVodPlayerView.getCurrentPlaybackTime(), mCurBinding.superVodPlayerView.getPlayableDuration());
            mCurBinding.superVodPlayerView.release();
        }
    }

    public void onResume() {
        if (null != mCurBinding) {
            mCurBinding.superVodPlayerView.onResume();
        }
    }

    /**
     * Pauses the current player and records its position under the current item; onResume only
     * resumes the player and saves nothing.
     */
    public void onPause() {
        if (null != mCurBinding) {
            mCurBinding.superVodPlayerView.onPause();
            VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(mData.get(mCurrentPosition).getMediumId(), VideoPlayStatusUtil.PLAY_TYPE_ID_HOME, mCurBinding.superVodPlayerView.getCurrentPlaybackTime(), mCurBinding.superVodPlayerView.getPlayableDuration());
        }
    }

    public void setCanPlay(Boolean aBoolean) {
        isCanPlay = aBoolean;
    }
}
