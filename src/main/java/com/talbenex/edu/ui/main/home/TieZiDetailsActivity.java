/*
 * Shows one post with its paged comment list and, if the post has a video URL, an embedded looping
 * player. initData reads the post and a family type from the intent that actionStart builds, sets
 * up the list with the post layout as its header, starts the video if there is one, and then loads
 * page 1 through getData. Scrolling to the end raises page and calls getData again. Posting a
 * comment inserts it at the top of the shared listNews without a refetch. onPause pauses the
 * player unless it is in float mode, and onDestroy saves the playback position before releasing
 * the player.
 */
package com.talbenex.edu.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.githang.statusbar.StatusBarCompat;
import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityTieZiDetailsBinding;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.adapter.PingLunAdapter;
import com.talbenex.edu.ui.main.bean.JiaYuanListBean;
import com.talbenex.edu.ui.main.bean.PingLunFaBuBean;
import com.talbenex.edu.ui.main.bean.PingLunListListBean;
import com.talbenex.edu.utils.DensityUtil;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.UserInfoUtils;
import com.talbenex.edu.utils.VideoPlayStatusUtil;
import com.talbenex.edu.utils.loadImg.ImageLoader;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;
import com.talbenex.edu.view.TieZiDetailsPingLunLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

public class TieZiDetailsActivity extends BaseActivity<IBasePresenter, ActivityTieZiDetailsBinding> {
    /**
     * The post comes from the "dataListBean" extra and is set in initData. getData, posting and
     * onDestroy all dereference it, so none of them may run before initData.
     */
    JiaYuanListBean.DataListBean dataListBean;
    PingLunAdapter pingLunAdapter;
    /**
     * Backing list handed to pingLunAdapter. getData and posting change it in place and then
     * notify the adapter, so it must not be swapped for a new list object.
     */
    List<PingLunListListBean.DataListBean> listNews = new ArrayList<>();
    /**
     * 1-based page of comments last requested. onLoadMore raises it before fetching and onFailure
     * lowers it again, e.g. 2 goes to 3, the request fails, and it goes back to 2.
     */
    int page = 1;

    /**
     * The post is read back with getSerializableExtra in initData. familyType is read with a
     * default of 0 when the extra is missing.
     */
    public static void actionStart(Context mContext, JiaYuanListBean.DataListBean dataListBean, int familyType) {
        Intent intent = new Intent(mContext, TieZiDetailsActivity.class);
        intent.putExtra("dataListBean", dataListBean);
        intent.putExtra("familyType", familyType);
        mContext.startActivity(intent);
    }


    TieZiDetailsPingLunLayout tieZiDetailsPingLunLayout;
    int familyType;

    @Override
    protected void initData(Bundle bundle) {
        StatusBarCompat.setStatusBarColor(((Activity) mContext), ContextCompat.getColor(mContext, R.color.white), true);
        mBinding.titleBar.navTitle.setText("帖子详情");
        // onClick below handles the ids of these two views.
        getOnClicksViewList(mBinding.titleBar.btnLeft, mBinding.btnFabu);
        ImageLoader.loadImage(mContext, UserInfoUtils.getInstance().getUserInfo().getUserPortraitUrl(), mBinding.ivPlHead);
        // Must run before the adapter, header and video setup, which all read the post.
        dataListBean = (JiaYuanListBean.DataListBean) getIntent().getSerializableExtra("dataListBean");
        familyType = getIntent().getIntExtra("familyType", 0);
        pingLunAdapter = new PingLunAdapter(mContext, listNews);
        mBinding.mCXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        // Only load-more is enabled, so paging goes through onLoadMore and the empty onRefresh has
        // nothing to do.
        mBinding.mCXRecyclerView.setPullRefreshEnabled(false);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(pingLunAdapter);
        // The header is set up before getData runs because getData's success handler writes the
        // comment total into it.
        tieZiDetailsPingLunLayout = TieZiDetailsPingLunLayout.getInstance(mContext);
        tieZiDetailsPingLunLayout.setData(dataListBean);
        tieZiDetailsPingLunLayout.setFamilyType(familyType);
        mBinding.mCXRecyclerView.addHeaderView(tieZiDetailsPingLunLayout);

        // An empty or null file URL hides the whole video section, and the player is not set up at
        // all.
        if (TextUtils.isEmpty(dataListBean.getIdeaFileUrl())) {
            mBinding.rlVideo.setVisibility(View.GONE);
        } else {
            mBinding.rlVideo.setVisibility(View.VISIBLE);
            // A start time of 0 leaves the player at its default start. Any other value resumes
            // from that point.
            if (dataListBean.getStartTime() != 0) {
                mBinding.superVodPlayerView.setStartTime(dataListBean.getStartTime());
            }
            SuperPlayerModel model = new SuperPlayerModel();
            model.url = dataListBean.getIdeaFileUrl();
            model.coverPictureUrl = dataListBean.getIdeaFileLogoUrl();
            mBinding.superVodPlayerView.playWithModel(model);
            mBinding.superVodPlayerView.setLoop(true);
            mBinding.superVodPlayerView.showOrHideBackBtn(false);
            mBinding.superVodPlayerView.showOrHideZuiDaHuaBtn(true);
            // Only the full-screen callbacks act. They hide the title bar, the list and llNoclick
            // while full screen, then show them again afterwards.
            mBinding.superVodPlayerView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
                @Override
                public void onStartFullScreenPlay() {
                    mBinding.titleBar.rlAll.setVisibility(View.GONE);
                    mBinding.mCXRecyclerView.setVisibility(View.GONE);
                    mBinding.llNoclick.setVisibility(View.GONE);
                }

                @Override
                public void onStopFullScreenPlay() {
                    mBinding.titleBar.rlAll.setVisibility(View.VISIBLE);
                    mBinding.mCXRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.llNoclick.setVisibility(View.VISIBLE);
                }

                @Override
                public void onClickFloatCloseBtn() {

                }

                @Override
                public void onClickSmallReturnBtn() {

                }

                @Override
                public void onStartFloatWindowPlay() {

                }

                @Override
                public void onPlayEnd() {

                }

                @Override
                public void onPlaying() {

                }

                @Override
                public void onError(int i) {

                }
            });
        }
        // Loads the first page only after the header and adapter are attached.
        getData();
    }

    public void getData() {
        // Requests page `page` of this post's comments, 20 per page, keyed by the post id as
        // parentIdeaId.
        RequestParams.getInstance(mContext).setUrl("/capi/remarklist")
                .addParams("parentIdeaId", dataListBean.getIdeaId())
                .addParams("currentPage", page)
                .addParams("pageSize", 20)
                .setOnResponseClass(PingLunListListBean.class)
                .setOnResponse(new IResponseView<PingLunListListBean>() {
                    @Override
                    public void onSuccess(PingLunListListBean ret) {
                        // Both loading indicators are ended on success and on failure, so the list
                        // never stays stuck in a loading state.
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // The header count uses the server total rather than listNews.size(), so
                        // it also counts comments on pages not yet loaded.
                        tieZiDetailsPingLunLayout.setAllPingLunNum(ret.getTotal());
                        // Page 1 replaces the list and later pages append to it. For example, page
                        // 2's 20 items follow page 1's 20.
                        if (page == 1) {
                            listNews.clear();
                        }
                        listNews.addAll(ret.getDataList());
                        pingLunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                }).postJson();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_fabu:
                // Empty input shows a toast and sends nothing.
                if (TextUtils.isEmpty(mBinding.etContent.getText())) {
                    ToastUtil.showToast("评论内容不能为空");
                    return;
                }
                // The text is captured before the request, so the success handler shows exactly
                // what was sent.
                String ideaText = mBinding.etContent.getText().toString();
                RequestParams.getInstance(mContext).setUrl("/capi/remarkidea")
                        .addParams("parentIdeaId", dataListBean.getIdeaId())
                        .addParams("ideaText", ideaText)
                        .setOnResponseClass(PingLunFaBuBean.class)
                        .setOnResponse(new IResponseView<PingLunFaBuBean>() {
                            @Override
                            public void onSuccess(PingLunFaBuBean ret) {
                                // The header count is taken from the count in the server's reply,
                                // not by adding one locally.
                                tieZiDetailsPingLunLayout.setAllPingLunNum(ret.getSubCount());
                                // A local item is built from the stored user profile, with a fixed
                                // time label and 0 likes, so the list does not need a refetch.
                                PingLunListListBean.DataListBean dataListBean = new PingLunListListBean.DataListBean();
                                dataListBean.setGiveCount(0);
                                dataListBean.setCreateTimeStr("刚刚");
                                dataListBean.setIdeaText(ideaText);
                                dataListBean.setUserNikname(UserInfoUtils.getInstance().getUserInfo().getUserNikname());
                                dataListBean.setUserPortraitUrl(UserInfoUtils.getInstance().getUserInfo().getUserPortraitUrl());
                                dataListBean.setIdeaText(ideaText);
                                List<PingLunListListBean.DataListBean> dataListBeanList = new ArrayList<>();
                                dataListBeanList.add(dataListBean);
                                // The new comment, with the text that was posted, is shown at the
                                // top without reloading the list.
                                listNews.addAll(0, dataListBeanList);
                                pingLunAdapter.notifyDataSetChanged();
                                // The box is cleared and the keyboard hidden only on success, so a
                                // failed post keeps the typed text.
                                mBinding.etContent.setText("");
                                DensityUtil.mustHideSoft(mContext, mBinding.etContent);
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                            }
                        }).postJson();
                break;
        }
    }


    @Override
    public Boolean isNeedBaseTheme() {
        return false;
    }

    @Override
    protected void onPause() {

        super.onPause();
        Log.i(TAG, "onPause state :" + mBinding.superVodPlayerView.getPlayerState());
        // A player in float mode is left running. Any other mode is paused together with the
        // screen.
        if (mBinding.superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mBinding.superVodPlayerView.onPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the playback time and playable duration under the post id with type
        // PLAY_TYPE_ID_XUEXI, read before the player is released and reset.
        VideoPlayStatusUtil.getInstance(mContext).setPlayStatus(dataListBean.getIdeaId(), VideoPlayStatusUtil.PLAY_TYPE_ID_XUEXI, mBinding.superVodPlayerView.getCurrentPlaybackTime(), mBinding.superVodPlayerView.getPlayableDuration());
        // Release happens after the position has been saved above. The reset is skipped in float
        // mode, the same as the pause in onPause.
        mBinding.superVodPlayerView.release();
        if (mBinding.superVodPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mBinding.superVodPlayerView.resetPlayer();
        }
    }
}
