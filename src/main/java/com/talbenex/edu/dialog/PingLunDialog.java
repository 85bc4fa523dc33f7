/*
 * Bottom sheet that lists the comments for one medium, loads more pages from the server as the
 * user scrolls, and posts new comments. setData must be called before initData, because initData
 * reads the total from the bean passed to setData and builds the adapter over mData, which setData
 * fills with the first page. Later pages arrive through getData, which shares the page counter
 * with the load-more listener. The running count plNUm is kept in step with deletions and posts
 * and is reported through OnItemsListener.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseSheetDialog;
import com.talbenex.edu.databinding.DialogPinglunBinding;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.adapter.PingLunKeChengAdapter;
import com.talbenex.edu.ui.main.bean.PingLunFaBuBean;
import com.talbenex.edu.ui.main.bean.PingLunListKeChengBean;
import com.talbenex.edu.utils.DensityUtil;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.UserInfoUtils;
import com.talbenex.edu.utils.loadImg.ImageLoader;
import com.talbenex.edu.view.CXRecycleView.CXRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PingLunDialog extends BaseSheetDialog<DialogPinglunBinding> {
    private String title;
    private String id;
    int mediumId;
    PingLunListKeChengBean pingLunListListBean;
    /**
     * Starts at 1 because setData supplies the first page, so the first load-more asks for page 2.
     */
    int page = 1;
    /**
     * Comment total shown in tvAllPlNum; seeded from the bean's total, decremented on each delete,
     * and replaced by the server's count after a post.
     */
    int plNUm = 0;
    PingLunKeChengAdapter pingLunAdapter;
    List<PingLunListKeChengBean.DataListBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the most recently created instance; each getInstance call overwrites it.
     */
    private static PingLunDialog dialog;
    OnItemsListener listener;

    public static PingLunDialog getInstance(Context context) {
        return dialog = new PingLunDialog(context);
    }

    public PingLunDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void initData() {
        plNUm = pingLunListListBean.getTotal();
        mBinding.tvAllPlNum.setText("" + pingLunListListBean.getTotal());
        ImageLoader.loadImage(mContext, UserInfoUtils.getInstance().getUserInfo().getUserPortraitUrl(), mBinding.ivPlHead);
        pingLunAdapter = new PingLunKeChengAdapter(mContext, mData);
        // A delete changes only the count in this callback: a total of 12 shows 11, and the
        // listener is told 11.
        pingLunAdapter.setOnItemListener(new PingLunKeChengAdapter.OnItemListener() {
            @Override
            public void onItemDeleteClick(int position) {
                plNUm--;
                mBinding.tvAllPlNum.setText("" + plNUm);
                if (listener != null) {
                    listener.pingLunNumListener(plNUm);
                }
            }
        });
        mBinding.mCXRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mCXRecyclerView.setLoadingListener(new CXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            // Advances the page before fetching; getData steps it back if the request fails, so
            // the next scroll retries the same page.
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
        // Pull-to-refresh is off, so onRefresh is never relied on and only load-more drives
        // paging.
        mBinding.mCXRecyclerView.setPullRefreshEnabled(false);
        mBinding.mCXRecyclerView.setLoadingMoreEnabled(true);
        mBinding.mCXRecyclerView.setAdapter(pingLunAdapter);
        mBinding.btnFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected before any request; whitespace-only text is not, since
                // isEmpty checks only null and length.
                if (TextUtils.isEmpty(mBinding.etContent.getText())) {
                    ToastUtil.showToast("评论内容不能为空");
                    return;
                }
                RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_POST_REMARK_MEDIUM)
                        .addParams("mediumId", mediumId)
                        .addParams("remarkText", mBinding.etContent.getText().toString())
                        .setOnResponseClass(PingLunFaBuBean.class)
                        .setOnResponse(new IResponseView<PingLunFaBuBean>() {
                            @Override
                            public void onSuccess(PingLunFaBuBean bean) {
                                // The new comment is built locally rather than fetched again: the
                                // id comes from the response, the author fields from the stored
                                // user info, and the time and nickname are fixed labels.
                                PingLunListKeChengBean.DataListBean shuju = new PingLunListKeChengBean.DataListBean();
                                plNUm = bean.getSubCount();
                                if (listener != null) {
                                    listener.pingLunNumListener(plNUm);
                                }
                                mBinding.tvAllPlNum.setText("" + bean.getSubCount());
                                shuju.setMediumRemarkId(bean.getMediumRemarkId());
                                shuju.setCreateTimeStr("刚刚");
                                shuju.setRemarkText(mBinding.etContent.getText().toString());
                                shuju.setUserNikname("我");
                                shuju.setUserId(UserInfoUtils.getInstance().getUserInfo().getUserId());
                                shuju.setUserPortraitUrl(UserInfoUtils.getInstance().getUserInfo().getUserPortraitUrl());
                                // Inserting at index 0 puts the new comment at the top, ahead of
                                // all loaded pages, without touching page.
                                mData.add(0, shuju);
                                pingLunAdapter.notifyDataSetChanged();
                                // The field is cleared only after its text has been read into the
                                // new row above.
                                mBinding.etContent.setText("");
                                DensityUtil.mustHideSoft(mContext, mBinding.etContent);
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                            }
                        }).postJson();
            }
        });
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void getData() {
        RequestParams.getInstance(mContext).setUrl(GlobalUrl.API_POST_REMARK_MEDIUM_LIST)
                .addParams("mediumId", mediumId)
                .addParams("currentPage", page)
                .addParams("pageSize", 20)
                .setOnResponseClass(PingLunListKeChengBean.class)
                .setOnResponse(new IResponseView<PingLunListKeChengBean>() {
                    @Override
                    public void onSuccess(PingLunListKeChengBean bean) {
                        // Both completion calls run on every response, so the list's loading state
                        // ends whichever action started the request.
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // Page 1 replaces the list; later pages append up to pageSize (20) more
                        // rows.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(bean.getDataList());
                        pingLunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mBinding.mCXRecyclerView.refreshComplete();
                        mBinding.mCXRecyclerView.loadMoreComplete();
                        // The rollback keeps page equal to the last page that loaded, and page
                        // never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }).postJson();
    }

    public PingLunDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Also calls isClickOutDis(true) and replaces mData with the bean's list. The bean must not be
     * null, since its list is read here and its total in initData.
     */
    public PingLunDialog setData(PingLunListKeChengBean pingLunListListBean, int mediumId) {
        this.pingLunListListBean = pingLunListListBean;
        this.mediumId = mediumId;
        isClickOutDis(true);
        this.mData.clear();
        this.mData.addAll(pingLunListListBean.getDataList());
        return this;
    }

    public PingLunDialog setListener(OnItemsListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemsListener {
        void pingLunNumListener(int num);
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    /**
     * Together with BottomAnim, this anchors the sheet to the bottom of the screen.
     */
    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public float isNeedWidthWindow() {
        return 1;
    }
}
