/*
 * A header view for one post's details. setData fills the avatar, name, time, title, text, up to
 * three images and the comment and like counts from a list bean, then wires the image viewer and
 * the tip, share and like buttons. The bean passed to setData is kept, and later like or unlike
 * responses and setAllPingLunNum change it in place. After each change a TieZiDetailBus carrying
 * the bean is posted on the default EventBus. The tip and like buttons show the host
 * BaseActivity's loading dialog while their request runs and close it in both the success and the
 * failure callback.
 */
package com.talbenex.edu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.databinding.ViewTieziPinglunLayoutBinding;
import com.talbenex.edu.dialog.DaShangDialog;
import com.talbenex.edu.dialog.WxShareSelectDialog;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.evenbus.bean.TieZiDetailBus;
import com.talbenex.edu.ui.main.bean.JiaYuanListBean;
import com.talbenex.edu.ui.main.bean.ListZanBean;
import com.talbenex.edu.ui.main.bean.UsercoinOverBean;
import com.talbenex.edu.utils.YuanBiUtils;
import com.talbenex.edu.utils.camera.ImgBigLookUtils;
import com.talbenex.edu.utils.loadImg.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TieZiDetailsPingLunLayout extends FrameLayout {

    /**
     * Inflated once in initView and attached to this layout, so every view update in this class
     * goes through it.
     */
    private ViewTieziPinglunLayoutBinding mBinding;
    OnButtonClickListener onButtonClickListener;
    /**
     * The bean from the last setData call, which later callbacks change in place. It is null until
     * setData runs, so setAllPingLunNum must not be called before setData.
     */
    JiaYuanListBean.DataListBean dataListBeans;
/**
 * Passed to the share dialog at click time, so calling setFamilyType after setData still takes
 * effect. Defaults to 0.
 */
private int familyType=0;
    public TieZiDetailsPingLunLayout(Context context) {
        super(context);
        initView(context);
    }

    public TieZiDetailsPingLunLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public static TieZiDetailsPingLunLayout getInstance(Context context) {
        return new TieZiDetailsPingLunLayout(context);
    }

    private void initView(Context context) {
        // Fills the parent's width and wraps its content's height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        mBinding = ViewTieziPinglunLayoutBinding.inflate(LayoutInflater.from(context), this, true);

    }

    /**
     * Stores the listener and returns this, so the call can be chained with setData.
     */
    public TieZiDetailsPingLunLayout setOnListener(OnButtonClickListener onListener) {
        onButtonClickListener = onListener;
        return this;
    }

    public void setFamilyType(int familyType) {
        this.familyType = familyType;
    }

    public TieZiDetailsPingLunLayout setData(JiaYuanListBean.DataListBean dataListBean) {

        this.dataListBeans = dataListBean;
        ImageLoader.loadImage(getContext(), dataListBean.getUserPortraitUrl(), mBinding.ivHead);
        // With no IdeaFileUrl, the image row is shown and each of the three slots is visible only
        // when its own URL is non-empty. Otherwise both the image row and the video frame are
        // hidden. The video frame is hidden in both branches.
        if (TextUtils.isEmpty(dataListBeans.getIdeaFileUrl())) {
            mBinding.llImgAll.setVisibility(VISIBLE);
            mBinding.flVideo.setVisibility(GONE);
            if (!TextUtils.isEmpty(dataListBean.getIdeaFile1Url())) {
                ImageLoader.loadImage(getContext(), dataListBean.getIdeaFile1Url(), mBinding.ivImgOne);
                mBinding.ivImgOne.setVisibility(VISIBLE);
            } else {
                mBinding.ivImgOne.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(dataListBean.getIdeaFile2Url())) {
                ImageLoader.loadImage(getContext(), dataListBean.getIdeaFile2Url(), mBinding.ivImgTwo);
                mBinding.ivImgTwo.setVisibility(VISIBLE);
            } else {
                mBinding.ivImgTwo.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(dataListBean.getIdeaFile3Url())) {
                ImageLoader.loadImage(getContext(), dataListBean.getIdeaFile3Url(), mBinding.ivImgThree);
                mBinding.ivImgThree.setVisibility(VISIBLE);
            } else {
                mBinding.ivImgThree.setVisibility(GONE);
            }


        } else {
            mBinding.llImgAll.setVisibility(GONE);
            mBinding.flVideo.setVisibility(GONE);

        }
        mBinding.tvName.setText(dataListBean.getUserNikname());
        mBinding.tvTime.setText(dataListBean.getCreateTimeStr());
        mBinding.tvTitle.setText(dataListBean.getIdeaTitle());
        mBinding.tvContent.setText(dataListBean.getIdeaText());

        // The counts are joined with an empty string so that a text value reaches setText.
        mBinding.tvPinglunNum.setText("" + dataListBean.getSubCount());
        mBinding.tvZanNum.setText("" + dataListBean.getGiveCount());

        // Replaces any listeners from an earlier setData call, and the new ones capture this bean.
        shareZanShang(mBinding.ivZan, mBinding.tvZanNum, mBinding.btnFenxiang, mBinding.btnDianzan, mBinding.btnDashang, dataListBean);

        lookImgBig(mBinding.ivImgOne, mBinding.ivImgTwo, mBinding.ivImgThree, dataListBean);

        return this;
    }

    /**
     * Collects the non-empty image URLs in the order 1, 2, 3 into one list shared by all three
     * listeners. Each view opens the viewer at its own image's index in that list.
     */
    public void lookImgBig(ImageView one, ImageView two, ImageView three, JiaYuanListBean.DataListBean listsBean) {

        List<LocalMedia> localMedias = new ArrayList<>();
        if (!TextUtils.isEmpty(listsBean.getIdeaFile1Url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listsBean.getIdeaFile1Url());
            localMedias.add(localMedia);
        }
        if (!TextUtils.isEmpty(listsBean.getIdeaFile2Url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listsBean.getIdeaFile2Url());
            localMedias.add(localMedia);
        }
        if (!TextUtils.isEmpty(listsBean.getIdeaFile3Url())) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listsBean.getIdeaFile3Url());
            localMedias.add(localMedia);
        }
        // Each listener is set only on an ImageView that was passed in. All three share the list
        // built above.
        if (one != null) {
            one.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 0 is the first collected image, whichever URL it came from.
                    ImgBigLookUtils.lookBig(getContext(), 0, localMedias);
                }
            });
        }
        if (two != null) {
            two.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: if URL 1 is empty and URLs 2 and 3 are set, the list is [2, 3] and
                    // this view opens at index 0. If URL 1 is set, it opens at index 1.
                    ImgBigLookUtils.lookBig(getContext(), TextUtils.isEmpty(listsBean.getIdeaFile1Url()) ? 0 : 1, localMedias);
                }
            });
        }
        if (three != null) {
            three.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When URL 3 is set it is always the last entry. Example: only URLs 1 and 3
                    // give a list of size 2, so the viewer opens at index 1.
                    ImgBigLookUtils.lookBig(getContext(), localMedias.size() - 1, localMedias);
                }
            });
        }
    }

    /**
     * Sets the like icon's state and attaches the tip, share and like click handlers. Every
     * handler reads the given bean when it is clicked, not when it is attached.
     */
    public void shareZanShang(ImageView iv_zan, TextView tv_zan_num, LinearLayout btnFenxiang, LinearLayout btnDianzan, LinearLayout btnDashang, JiaYuanListBean.DataListBean dataListBean) {


        // The heart is shown as selected only when giveStatus is 1.
        iv_zan.setSelected(dataListBean.getGiveStatus() == 1 ? true : false);
        btnDashang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog is shown, and later closed, only when the context is a
                // BaseActivity.
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).getLoadingDialog();
                }
                // Fetches the user's current coin balance first. On success, the tip dialog opens
                // with the idea id and that balance. On failure, only the loading dialog is
                // closed.
                YuanBiUtils.getInstance(getContext()).getCoin(new IResponseView<UsercoinOverBean>() {
                    @Override
                    public void onSuccess(UsercoinOverBean bean) {
                        super.onSuccess(bean);
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).closeLoadingView();
                        }
                        DaShangDialog.getInstance(getContext()).setIdeaId(dataListBean.getIdeaId()).setAllCoinNum(bean.getCoinLeftover()).init().show();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (getContext() instanceof BaseActivity) {
                            ((BaseActivity) getContext()).closeLoadingView();
                        }
                    }
                });

            }
        });
        btnFenxiang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the share dialog with type 2, the idea id as a string and the current
                // familyType.
                WxShareSelectDialog.getInstance(getContext()).setType(2, "" + dataListBean.getIdeaId()).setFamilyType(familyType).init().show();
            }
        });
        btnDianzan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).getLoadingDialog();
                }
                // A giveStatus of 0 sends a like to giveidea, and any other value sends an unlike
                // to cancelgiveidea. Example: status 1 goes to cancelgiveidea, and on success the
                // status becomes 0.
                if (dataListBean.getGiveStatus() == 0) {
                    RequestParams.getInstance(getContext()).setUrl("/capi/giveidea").addParams("ideaId", dataListBean.getIdeaId()).setOnResponseClass(ListZanBean.class).setOnResponse(new IResponseView<ListZanBean>() {

                        @Override
                        public void onSuccess(ListZanBean bean) {
                            // The shown count and the stored count both come from the server's
                            // response, not from a local increment.
                            tv_zan_num.setText("" + bean.getGiveCount());
                            dataListBean.setGiveStatus(1);
                            dataListBean.setGiveCount(bean.getGiveCount());
                            iv_zan.setSelected(dataListBean.getGiveStatus() == 1 ? true : false);
                            if (getContext() instanceof BaseActivity) {
                                ((BaseActivity) getContext()).closeLoadingView();
                            }
                            // Posted only after the bean's status and count have been updated, so
                            // the bus carries the new values.
                            EventBus.getDefault().post(new TieZiDetailBus(dataListBean));
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            if (getContext() instanceof BaseActivity) {
                                ((BaseActivity) getContext()).closeLoadingView();
                            }
                        }
                    }).postJson();

                } else {
                    // Mirrors the like path, but on success it sets giveStatus back to 0.
                    RequestParams.getInstance(getContext()).setUrl("/capi/cancelgiveidea").addParams("ideaId", dataListBean.getIdeaId()).setOnResponseClass(ListZanBean.class).setOnResponse(new IResponseView<ListZanBean>() {

                        @Override
                        public void onSuccess(ListZanBean bean) {
                            tv_zan_num.setText("" + bean.getGiveCount());
                            dataListBean.setGiveStatus(0);
                            dataListBean.setGiveCount(bean.getGiveCount());
                            iv_zan.setSelected(dataListBean.getGiveStatus() == 1 ? true : false);
                            if (getContext() instanceof BaseActivity) {
                                ((BaseActivity) getContext()).closeLoadingView();
                            }
                            EventBus.getDefault().post(new TieZiDetailBus(dataListBean));
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            if (getContext() instanceof BaseActivity) {
                                ((BaseActivity) getContext()).closeLoadingView();
                            }
                        }
                    }).postJson();

                }

            }
        });
    }

    /**
     * Writes the same total to both the overall comment label and the comment counter, stores it
     * in the bean, then posts the updated bean on the EventBus. It reads the bean set by setData.
     */
    public void setAllPingLunNum(int num) {
        mBinding.tvAllPlNum.setText("" + num);
        mBinding.tvPinglunNum.setText("" + num);
        dataListBeans.setSubCount(num);
        EventBus.getDefault().post(new TieZiDetailBus(dataListBeans));
    }

    public TieZiDetailsPingLunLayout setContent(String content) {

        return this;
    }

    public TieZiDetailsPingLunLayout setDes(String des) {

        return this;
    }

    public interface OnButtonClickListener {
        void onClick();

    }

    public void onPause() {
    }

    public void release() {
    }
}
