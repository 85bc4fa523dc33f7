/*
 * Lets the user write a post with a title, a body of at most 600 characters, and either up to
 * three images or one video, then sends it as JSON to request_url. Picked images go to
 * /file/uploads, and the returned records fill mData. For a video, a frame is grabbed and uploaded
 * as the cover, and then updataVideo uploads the file itself to /video/uploads. Images and video
 * exclude each other: a successful image upload clears videoUrl, and a successful video upload
 * clears mData and imgList. Submitting reads only mData, videoUrl and ideaFileLogoUrl, so it sends
 * only media whose upload has already succeeded.
 */
package com.talbenex.edu.ui.fabu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseActivity;
import com.talbenex.edu.base.IBasePresenter;
import com.talbenex.edu.databinding.ActivityFaBuBinding;
import com.talbenex.edu.dialog.SettingPermissionDialog;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.adapter.FaBuItemImgAdapter;
import com.talbenex.edu.ui.main.bean.UpLoadFileBean;
import com.talbenex.edu.utils.FileUtils;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.camera.CameraAlbumsUtils;
import com.talbenex.edu.utils.camera.ImgBigLookUtils;
import com.talbenex.edu.utils.camera.MyResultCallback;
import com.talbenex.edu.utils.camera.VideoLookUtils;
import com.talbenex.edu.utils.permissions.AntiPermission;
import com.talbenex.edu.utils.permissions.AntiPermissionAllListener;
import com.talbenex.edu.utils.permissions.AntiPermissionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表内容 Activity
 *
 * 默认提交到 /capi/adidea，可通过 request_url 指定其他接口。
 * 参数(json): ideaTitle, ideaText, ideaFile1Url ~ ideaFile3Url（图片），
 * ideaFileUrl 与 ideaFileLogoUrl（视频及其封面）。
 */
public class FaBuActivity extends BaseActivity<IBasePresenter, ActivityFaBuBinding> {

    /**
     * Shows mData in a three-column grid, and its child clicks use the adapter position as an
     * index into both imgList and mData.
     */
    FaBuItemImgAdapter faBuItemImgAdapter;

    /**
     * Local media from the last successful image pick, kept at the same indexes as mData. It
     * starts as null and is set back to null after a video upload.
     */
    List<LocalMedia> imgList;
    /**
     * Server relative URL of the uploaded video. An empty value means no video, and both the play
     * click and submit check for that.
     */
    String videoUrl = "";
    /**
     * Local path of the chosen video, stored before updataVideo reads it.
     */
    String videoUrlBenDi = "";
    /**
     * Relative URL of the uploaded cover frame, sent only when videoUrl is non-empty.
     */
    String ideaFileLogoUrl = "";

    /**
     * Upload records for the current images; submit reads at most the first three relative URLs.
     */
    List<UpLoadFileBean.DataListBean> mData = new ArrayList<>();

    /**
     * Default submit endpoint, replaced in initData only when the intent carries a non-empty
     * request_url extra.
     */
    String request_url ="/capi/adidea";


    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, FaBuActivity.class));
    }


    /**
     * Passing a null or empty url keeps the default endpoint, because initData ignores empty
     * extras.
     */
    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, FaBuActivity.class);
        intent.putExtra("request_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // These are the views whose ids onClick switches on.
        getOnClicksViewList(mBinding.titleBar.btnLeft,
                mBinding.titleBar.tvFinish,
                mBinding.btnShangchuanShipin,
                mBinding.btnShangchuanTupian,
                mBinding.flVideo);

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("request_url"))) {
            request_url = getIntent().getStringExtra("request_url");
        }


        mBinding.titleBar.navTitle.setText("发表内容");
        mBinding.titleBar.tvFinish.setText("发表");
        mBinding.titleBar.tvFinish.setVisibility(View.VISIBLE);
        faBuItemImgAdapter = new FaBuItemImgAdapter(mContext, mData);
        // The same position is used for both lists, so removing it from each keeps them aligned
        // for later clicks.
        faBuItemImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 查看大图
            if (view.getId() == R.id.iv_img) {
                ImgBigLookUtils.lookBig(mContext, position, imgList);
            }
            // 取消照片
            else if (view.getId() == R.id.btn_cancel) {
                imgList.remove(position);
                mData.remove(position);
                faBuItemImgAdapter.notifyDataSetChanged();
            }
        });
        // Three columns match the picker's limit of three images.
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.mRecyclerView.setAdapter(faBuItemImgAdapter);
        // 监听输入内容
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If a paste brings the length to 650, characters 600 to 649 are deleted. That
                // deletion fires afterTextChanged again with a length of 600, which takes the else
                // branch and shows "600/600".
                if (editable.length() > 600) {
                    editable.delete(600, editable.length());
                    ToastUtil.showToast("字数超过限制");
                } else {
                    mBinding.tvZishu.setText(editable.length() + "/600");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_left:
                finish();
                break;
            // 点击上传视频
            case R.id.btn_shangchuan_shipin:
                // Camera and storage permissions are requested before the video picker opens; if
                // they are refused, a dialog pointing to the settings is shown instead.
                AntiPermissionUtils.getInstance().requestPermission((Activity) mContext, new AntiPermissionAllListener() {
                    @Override
                    public void success() {

                        // Passing null selection data stops the video picker from preselecting
                        // earlier images.
                        CameraAlbumsUtils.getInstance(mContext)
                                .setOnlyVideo(true)
                                .setSelectionData(null)
                                .setMyResultCallback(new MyResultCallback() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // This loading dialog stays open through both the cover
                                        // and the video upload. It is closed by updataVideo's
                                        // callbacks or by a failed cover upload.
                                        getLoadingDialog();
                                        // 获取缩略图
                                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                        // Only the first picked item is used. The frame is the
                                        // sync frame closest to 1 microsecond, which is
                                        // effectively the start of the video.
                                        retriever.setDataSource(result.get(0).getRealPath());
                                        Bitmap bitmap = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                                        try {
                                            retriever.release();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // The cover is saved to a file and uploaded first, because
                                        // its returned relative URL must be passed into
                                        // updataVideo.
                                        RequestParams.getInstance(mContext)
                                                .setUrl("/file/uploads")
                                                .addParamFiles("file", new File(FileUtils.saveBitmap(mContext, bitmap)))
                                                .setOnResponseClass(UpLoadFileBean.class)
                                                .setOnResponse(new IResponseView<UpLoadFileBean>() {
                                                    @Override
                                                    public void onSuccess(UpLoadFileBean data) {
                                                        // 视频本地地址
                                                        videoUrlBenDi = result.get(0).getRealPath();
                                                        // 上传视频，封面地址随视频一起保存
                                                        updataVideo(bitmap, data.getDataList().get(0).getRelativeUrl());
                                                    }

                                                    @Override
                                                    public void onFailure(int code, String msg) {
                                                        super.onFailure(code, msg);
                                                        closeLoadingView();
                                                    }
                                                }).postFile();
                                    }

                                }).init();

                    }

                    @Override
                    public void failed() {
                        SettingPermissionDialog.getInstance(mContext).setDataType(SettingPermissionDialog.DIALOG_CAMERA_CARD).init().show();
                    }
                }, new AntiPermission(Manifest.permission.CAMERA), new AntiPermission(Manifest.permission.READ_EXTERNAL_STORAGE), new AntiPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                break;
            // 点击上传图片
            case R.id.btn_shangchuan_tupian:
                // Earlier images are passed as the selection, so the picker returns the whole new
                // set, capped at three.
                CameraAlbumsUtils.getInstance(mContext)
                        .setSelectionData(imgList)
                        .setMaxSelectNum(3)
                        .setMyResultCallback(new MyResultCallback() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // A null result returns before the loading dialog is shown, so
                                // nothing needs closing.
                                if (result == null) {
                                    return;
                                }
                                getLoadingDialog();
                                RequestParams requestParams = RequestParams.getInstance(mContext).setUrl("/file/uploads");
                                // Every image is added under the same field name "file" in a
                                // single request.
                                for (LocalMedia localMedia : result) {
                                    requestParams.addParamFiles("file", new File(localMedia.getRealPath()));
                                    requestParams.setRepeatsFileParamsName("file");
                                }
                                requestParams.setOnResponseClass(UpLoadFileBean.class)
                                        .setOnResponse(new IResponseView<UpLoadFileBean>() {
                                            @Override
                                            public void onSuccess(UpLoadFileBean data) {
                                                // mData is replaced rather than appended because the
                                                // result holds the full selection. imgList changes
                                                // only on success, so a failed upload keeps the
                                                // previous images. Clearing videoUrl makes submit
                                                // drop the video and its cover.
                                                closeLoadingView();
                                                mData.clear();
                                                mData.addAll(data.getDataList());
                                                imgList = result;
                                                faBuItemImgAdapter.notifyDataSetChanged();
                                                mBinding.mRecyclerView.setVisibility(View.VISIBLE);
                                                mBinding.flVideo.setVisibility(View.GONE);
                                                videoUrl = "";
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {
                                                super.onFailure(code, msg);
                                                closeLoadingView();
                                            }
                                        }).postFile();
                            }

                        }).init();
                break;
            // 点击播放视频
            case R.id.fl_video:
                // There is nothing to play until a video upload has succeeded.
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                VideoLookUtils.lookVideo(mContext, videoUrl);
                break;
            case R.id.tv_finish:
                // The title and body are both required; a blank value stops the submit with a
                // toast.
                if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
                    ToastUtil.showToast("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    ToastUtil.showToast("内容不能为空");
                    return;
                }
                RequestParams requestParams = RequestParams.getInstance(mContext)
                        .setUrl(request_url);
                requestParams.addParams("ideaTitle", mBinding.etTitle.getText().toString());
                requestParams.addParams("ideaText", mBinding.etContent.getText().toString());
                // Each URL field is added only if that index exists. For example, with two
                // uploaded images, ideaFile1Url and ideaFile2Url are sent and ideaFile3Url is left
                // out.
                if (mData.size() > 0) {
                    requestParams.addParams("ideaFile1Url", mData.get(0).getRelativeUrl());
                }

                if (mData.size() > 1) {
                    requestParams.addParams("ideaFile2Url", mData.get(1).getRelativeUrl());
                }

                if (mData.size() > 2) {
                    requestParams.addParams("ideaFile3Url", mData.get(2).getRelativeUrl());
                }

                // The cover is sent only together with the video URL.
                if (!TextUtils.isEmpty(videoUrl)) {
                    requestParams.addParams("ideaFileUrl", videoUrl);
                    requestParams.addParams("ideaFileLogoUrl", ideaFileLogoUrl);
                }

                // The response body is not read: success closes the screen, and failure only
                // closes the loading view.
                requestParams
                        .setOnResponseClass(UpLoadFileBean.class)
                        .setOnResponse(new IResponseView<UpLoadFileBean>() {
                            @Override
                            public void onSuccess(UpLoadFileBean data) {
                                FaBuActivity.this.closeLoadingView();
                                finish();
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                                FaBuActivity.this.closeLoadingView();
                            }
                        })
                        .postJson();
                break;
        }
    }

    // 上传视频
    private void updataVideo(Bitmap bitmap, String logoUrl) {
        // The bitmap and logoUrl are applied only on success, so a failed video upload leaves the
        // earlier images or video in place.
        RequestParams.getInstance(mContext)
                .setUrl("/video/uploads")
                .addParamFiles("file", new File(videoUrlBenDi))
                .setOnResponseClass(UpLoadFileBean.class)
                .setOnResponse(new IResponseView<UpLoadFileBean>() {
                    @Override
                    public void onSuccess(UpLoadFileBean data) {
                        closeLoadingView();
                        // The first returned record holds the uploaded video's relative URL.
                        videoUrl = data.getDataList().get(0).getRelativeUrl();
                        ideaFileLogoUrl = logoUrl;
                        mBinding.ivVideo.setImageBitmap(bitmap);
                        // Switching to a video drops the images, so submit sends no image fields.
                        mData.clear();
                        imgList = null;
                        faBuItemImgAdapter.notifyDataSetChanged();
                        mBinding.mRecyclerView.setVisibility(View.GONE);
                        mBinding.flVideo.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure here closes the dialog that was opened before the cover
                        // upload.
                        super.onFailure(code, msg);
                        closeLoadingView();
                    }
                }).postFile();
    }
}
