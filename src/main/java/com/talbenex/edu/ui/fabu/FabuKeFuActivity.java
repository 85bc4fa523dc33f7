/*
 * Collects a feedback post made of a title, up to 600 characters of text, and either up to three
 * images or one video, then submits it. Each tap goes through onClick: the image button uploads
 * the picked files to "/file/uploads" and keeps the returned entries in mData, while the video
 * button uploads a frame from the video as a cover and then calls updataVideo to upload the video
 * itself. Once one kind of media uploads successfully, the other kind is cleared, so a post never
 * carries both. Publishing sends the fields to request_url, which a caller can replace through the
 * "request_url" intent extra, and closes the screen on success.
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
import com.talbenex.edu.databinding.ActivityFabuKeFuBinding;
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

public class FabuKeFuActivity extends BaseActivity<IBasePresenter, ActivityFabuKeFuBinding> {

    /**
     * Shows mData in a three-column grid; a tap on a child view either previews that image or
     * removes it.
     */
    FaBuItemImgAdapter faBuItemImgAdapter;

    /**
     * Media from the last image selection, index-aligned with mData so that one position removes
     * the same image from both lists; it is passed back to the picker as the preselection and is
     * null before any image upload and after a video upload.
     */
    List<LocalMedia> imgList;

    /**
     * Relative URL of the uploaded video; empty means there is no video, which blocks playback and
     * keeps the video fields out of the submit request.
     */
    String videoUrl = "";
    /**
     * Local path of the chosen video, set only after the cover upload succeeds and read by
     * updataVideo as the file to upload.
     */
    String videoUrlBenDi = "";
    /**
     * Cover image URL, sent as feedbackFileLogoUrl only when videoUrl is non-empty.
     */
    String ideaFileLogoUrl = "";

    /**
     * Server entries for the uploaded images; the first three become feedbackFile1Url to
     * feedbackFile3Url, in this order.
     */
    List<UpLoadFileBean.DataListBean> mData = new ArrayList<>();

    /**
     * Default submit endpoint, used when the starting intent carries no usable "request_url"
     * extra.
     */
    String request_url = "/capi/adfeedback";


    /**
     * Starts the screen without a "request_url" extra, so submits go to the default endpoint.
     */
    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, FabuKeFuActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getOnClicksViewList(mBinding.titleBar.btnLeft, mBinding.titleBar.tvFinish, mBinding.btnShangchuanShipin, mBinding.btnShangchuanTupian, mBinding.flVideo);
        // An empty or missing extra keeps the default endpoint rather than setting an empty URL.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("request_url"))) {
            request_url = getIntent().getStringExtra("request_url");
        }
        mBinding.titleBar.navTitle.setText("发表意见");
        mBinding.titleBar.tvFinish.setText("发表");
        mBinding.titleBar.tvFinish.setVisibility(View.VISIBLE);
        faBuItemImgAdapter = new FaBuItemImgAdapter(mContext, mData);
        // The adapter position indexes imgList and mData alike; both lists are replaced together
        // when an upload succeeds, which keeps the two in step.
        faBuItemImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_img) {
                ImgBigLookUtils.lookBig(mContext, position, imgList);
            } else if (view.getId() == R.id.btn_cancel) {
                imgList.remove(position);
                mData.remove(position);
                faBuItemImgAdapter.notifyDataSetChanged();
            }
        });
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.mRecyclerView.setAdapter(faBuItemImgAdapter);


        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 650 characters, for example, deletes characters 600 to 649; changing s
                // here fires afterTextChanged again, and that pass at length 600 sets the counter
                // to "600/600".
                if (s.length() > 600) {
                    s.delete(600, s.length());
                    ToastUtil.showToast("字数超过限制");
                } else
                    mBinding.tvZishu.setText(s.length() + "/600");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_shangchuan_shipin:
                // The video path needs camera and storage permissions; if they are refused, a
                // dialog points the user to the settings.
                AntiPermissionUtils.getInstance().requestPermission((Activity) mContext, new AntiPermissionAllListener() {
                            @Override
                            public void success() {
                                // Opens the picker in video-only mode with no preselection, so
                                // each pick replaces the earlier video.
                                CameraAlbumsUtils.getInstance(mContext).setOnlyVideo(true).setSelectionData(null).setMyResultCallback(new MyResultCallback() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        getLoadingDialog();
                                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                        // Only the first selected item is used.
                                        mmr.setDataSource(result.get(0).getRealPath());
                                        // Asks for the sync frame nearest to 1 microsecond, which
                                        // in practice is the video's first key frame, and uses it
                                        // as the cover.
                                        Bitmap bitmap = mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);   //调用此方法来获取bitmap
                                        try {
                                            // Releases the retriever once the frame is taken; the
                                            // bitmap stays usable for the upload and the later
                                            // preview.
                                            mmr.release();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // Saves the cover bitmap to a file through FileUtils and
                                        // uploads that file; the video itself is uploaded only
                                        // after this succeeds.
                                        RequestParams.getInstance(mContext).setUrl("/file/uploads")
                                                .addParamFiles("file", new File(FileUtils.saveBitmap(mContext, bitmap)))
                                                .setOnResponseClass(UpLoadFileBean.class).setOnResponse(new IResponseView<UpLoadFileBean>() {
                                            @Override
                                            public void onSuccess(UpLoadFileBean entry) {
                                                videoUrlBenDi = result.get(0).getRealPath();
                                                // The cover URL is kept only together with the
                                                // video, when updataVideo sets videoUrl.
                                                // The loading view stays open across both uploads;
                                                // it closes only when the cover upload fails or when
                                                // updataVideo finishes.
                                                updataVideo(bitmap, entry.getDataList().get(0).getRelativeUrl());
                                            }

                                            @Override
                                            public void onFailure(int code, String message) {
                                                super.onFailure(code, message);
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
                        },

                        new AntiPermission(Manifest.permission.CAMERA),
                        new AntiPermission(Manifest.permission.READ_EXTERNAL_STORAGE),
                        new AntiPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));

                break;
            case R.id.btn_shangchuan_tupian:
                // Preselects the current images and caps the pick at three, which matches the
                // three file fields sent on submit.
                CameraAlbumsUtils.getInstance(mContext).setSelectionData(imgList).setMaxSelectNum(3).setMyResultCallback(new MyResultCallback() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null result does nothing, so a cancelled pick leaves the current
                        // images unchanged.
                        if (result == null) return;
                        getLoadingDialog();
                        RequestParams param = RequestParams.getInstance(mContext).setUrl("/file/uploads");
                        // Every chosen file goes under the same part name "file", so one request
                        // uploads the whole selection.
                        for (LocalMedia media : result) {
                            param.addParamFiles("file", new File(media.getRealPath()));
                            param.setRepeatsFileParamsName("file");
                        }
                        param.setOnResponseClass(UpLoadFileBean.class).setOnResponse(new IResponseView<UpLoadFileBean>() {
                            @Override
                            public void onSuccess(UpLoadFileBean entry) {
                                closeLoadingView();
                                // Replaces the list instead of appending to it, so mData matches
                                // result position by position.
                                mData.clear();
                                mData.addAll(entry.getDataList());
                                imgList = result;
                                faBuItemImgAdapter.notifyDataSetChanged();
                                mBinding.mRecyclerView.setVisibility(View.VISIBLE);
                                mBinding.flVideo.setVisibility(View.GONE);
                                // Clearing videoUrl leaves the video fields out of the next submit
                                // and makes the fl_video tap do nothing.
                                videoUrl = "";
                            }

                            @Override
                            public void onFailure(int code, String message) {
                                super.onFailure(code, message);
                                closeLoadingView();
                            }
                        }).postFile();
                    }
                }).init();

                break;
            case R.id.fl_video:
                // With no uploaded video there is nothing to play, so the tap is ignored.
                if (TextUtils.isEmpty(videoUrl)) return;
                VideoLookUtils.lookVideo(mContext, videoUrl);
                return;
            case R.id.tv_finish:
                // The title is checked before the content, and only the first empty field is
                // reported.
                if (TextUtils.isEmpty(mBinding.etTitle.getText().toString())) {
                    ToastUtil.showToast("标题不能为空");
                    return;
                } else if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    ToastUtil.showToast("内容不能为空");
                    return;
                }
                RequestParams param = RequestParams.getInstance(mContext).setUrl(request_url);
                param.addParams("feedbackTitle", mBinding.etTitle.getText().toString());
                param.addParams("feedbackContent", mBinding.etContent.getText().toString());
                // With two uploaded images, for example, only feedbackFile1Url and
                // feedbackFile2Url are sent.
                if (mData.size() > 0)
                    param.addParams("feedbackFile1Url", mData.get(0).getRelativeUrl());

                if (mData.size() > 1)
                    param.addParams("feedbackFile2Url", mData.get(1).getRelativeUrl());

                if (mData.size() > 2)
                    param.addParams("feedbackFile3Url", mData.get(2).getRelativeUrl());

                // The video URL and its cover URL are sent only together, and only when a video
                // upload has succeeded.
                if (!TextUtils.isEmpty(videoUrl)) {
                    param.addParams("feedbackFileUrl", videoUrl);
                    param.addParams("feedbackFileLogoUrl", ideaFileLogoUrl);
                }

                param.setOnResponseClass(UpLoadFileBean.class).setOnResponse(new IResponseView<UpLoadFileBean>() {
                    @Override
                    public void onSuccess(UpLoadFileBean entry) {
                        closeLoadingView();
                        // The screen closes only on success; on failure it stays open and keeps
                        // the entered text and media.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        closeLoadingView();

                    }
                }).postJson();
                break;
        }
    }

    /**
     * Uploads the file at videoUrlBenDi to "/video/uploads"; bitmap is the cover shown as the
     * preview and logoUrl is the cover's server URL, and both are applied only when this upload
     * succeeds.
     */
    private void updataVideo(Bitmap bitmap, String logoUrl) {
        RequestParams.getInstance(mContext).setUrl("/video/uploads").addParamFiles("file", new File(videoUrlBenDi)).setOnResponseClass(UpLoadFileBean.class).setOnResponse(new IResponseView<UpLoadFileBean>() {
            @Override
            public void onSuccess(UpLoadFileBean entry) {
                closeLoadingView();
                // Takes the relative URL from the first returned entry, since only one video file
                // is sent.
                videoUrl = entry.getDataList().get(0).getRelativeUrl();
                ideaFileLogoUrl = logoUrl;
                mBinding.ivVideo.setImageBitmap(bitmap);
                // Choosing a video drops the images, so the submit request carries no image
                // fields.
                mData.clear();
                imgList = null;
                faBuItemImgAdapter.notifyDataSetChanged();
                mBinding.mRecyclerView.setVisibility(View.GONE);
                // The images grid is hidden and the video preview shown, the reverse of what a
                // successful image upload does.
                mBinding.flVideo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                closeLoadingView();
            }
        }).postFile();
    }
}
