/*
 * Wraps the PictureSelector library behind a reusable builder. Callers get the shared instance
 * with their screen, chain setters for mode, count, crop, compression and the result callback,
 * then call init to open the camera or gallery. All settings live in fields of the one shared
 * instance. init copies them into the library's selection model, then resets them with
 * initOriginal, so the next caller starts from the defaults. The gallery and crop themes are built
 * once in the constructor and reused, never reset.
 */
package com.talbenex.edu.utils.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.talbenex.edu.R;
import com.talbenex.edu.aplication.MyApplication;

import java.util.List;

/**
 * One instance is shared by every caller, and each setter returns this so calls can be chained
 * before a single init call.
 */
public class CameraAlbumsUtils {
    /**
     * Created lazily by getInstance and never cleared, so the instance and its two style objects
     * live as long as the process.
     */
    private static CameraAlbumsUtils instance;
    int chooseMode = PictureMimeType.ofAll();
    int maxSelectNum = 1;
    boolean cbCrop = false;
    boolean cbCompress = false;
    /**
     * Media already picked, handed to the library so a new session continues from it; null starts
     * with nothing selected.
     */
    List<LocalMedia> selectionData = null;
    boolean cbOriginal = true;
    /**
     * Request code passed to forResult; -10000 is the default restored after each init.
     */
    int requestCode = -10000;
    boolean onlyCamera = false;
    boolean onlyVideo = false;
    boolean showCamera = true;
    /**
     * Crop aspect ratio; both stay 0 unless setCropRatio is called, and are passed unchanged to
     * withAspectRatio.
     */
    int aspectRatioX;
    int aspectRatioY;
    /**
     * Allows free-style dragging of the crop frame; setCropRatio turns it off so the chosen ratio
     * is kept.
     */
    boolean cropDragDrop = true;
    /**
     * Screen used to build the selector; init accepts only an Activity or a Fragment and does
     * nothing for any other object.
     */
    Object mContext;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Assigned as a side effect of getDefaultStyle, not directly by the constructor.
     */
    private PictureCropParameterStyle mCropParameterStyle;

    /**
     * 可以是下面这2个的其中意见：
     * Activity、Fragment
     *
     * @param context
     */
    private CameraAlbumsUtils(Object context) {
        mContext = context;
        // Builds the gallery style and, through the same call, the crop style; their colors come
        // from the application context, not from the caller.
        mPictureParameterStyle = getDefaultStyle();
    }

    /**
     * Replaces the stored screen on every call, even when the instance already exists, so init
     * opens the picker from the most recent caller rather than the first one.
     */
    public static CameraAlbumsUtils getInstance(Context context) {

        // The null check is repeated inside the class lock so that two threads arriving together
        // create only one instance.
        if (null == instance) {
            synchronized (CameraAlbumsUtils.class) {
                if (null == instance) {
                    instance = new CameraAlbumsUtils(context);
                }
            }
        }
        // 每次使用当前调用方的上下文
        instance.mContext = context;
        return instance;
    }

    /**
     * Sets a dark theme: fixed hex colors for the status, title and navigation bars, app color
     * resources for text and buttons, and library drawables for arrows, checkboxes and the delete
     * icon. It also assigns mCropParameterStyle, reusing this style's status-bar font flag so the
     * crop screen matches.
     */
    private PictureParameterStyle getDefaultStyle() {
        PictureParameterStyle parameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        parameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        parameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        parameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        parameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        parameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        parameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        parameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        parameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中圆点
        parameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        parameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        parameterStyle.pictureTitleTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色  废弃 改用.pictureRightDefaultTextColor和.pictureRightDefaultTextColor
        parameterStyle.pictureCancelTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_white);
        // 相册列表勾选图片样式
        parameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册列表单选图片样式
        parameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        parameterStyle.pictureBottomBgColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        parameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        parameterStyle.picturePreviewTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_fa632d);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        parameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_white);
        // 相册列表已完成色值(已完成 可点击色值)
        parameterStyle.pictureCompleteTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_fa632d);
        // 相册列表未完成色值(请选择 不可点击色值)
        parameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_white);
        // 外部预览界面底部背景色
        parameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.picture_color_grey);
        // 外部预览界面删除按钮样式
        parameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        parameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        parameterStyle.pictureOriginalFontColor = ContextCompat.getColor(MyApplication.getInstance(), R.color.app_color_white);
        // 外置预览图片 删除按钮是否显示隐藏
        parameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //新增背景色
        parameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
        //新增文件夹字体色值
        parameterStyle.folderTextColor = Color.parseColor("#4d4d4d");
        //新增文件夹字体大小
        parameterStyle.folderTextSize = 16;
        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(MyApplication.getInstance(), R.color.app_color_grey),
                ContextCompat.getColor(MyApplication.getInstance(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(MyApplication.getInstance(), R.color.app_color_white),
                parameterStyle.isChangeStatusBarFontColor);

        return parameterStyle;
    }

    /**
     * Puts every per-call setting back to its field default, including clearing the callback, so
     * options from one picker call do not carry into the next. The stored screen and the two style
     * objects are left as they are.
     */
    private void initOriginal() {
        chooseMode = PictureMimeType.ofAll();
        maxSelectNum = 1;
        cbCrop = false;
        cbCompress = false;
        selectionData = null;
        cbOriginal = true;
        requestCode = -10000;
        myResultCallback = null;
        onlyCamera = false;
        onlyVideo = false;
        showCamera = true;
        aspectRatioX = 0;
        aspectRatioY = 0;
        cropDragDrop = true;
    }

    /**
     * Example: setCropRatio(1, 1) gives a square crop frame that cannot be reshaped, because
     * free-style dragging is switched off; cropping itself still needs setCbCrop(true).
     */
    public CameraAlbumsUtils setCropRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        cropDragDrop = false;
        return this;
    }

    /**
     * 设置照相
     *
     * @param onlyCamera
     * @return
     */
    public CameraAlbumsUtils setOnlyCamera(boolean onlyCamera) {
        // When true, init opens the camera for images, and onlyVideo and the gallery are not used.
        this.onlyCamera = onlyCamera;
        return this;
    }

    /**
     * 设置照相
     *
     * @param showCamera
     * @return
     */
    public CameraAlbumsUtils setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /**
     * 设置 视频
     *
     * @param onlyVideo
     * @return
     */
    public CameraAlbumsUtils setOnlyVideo(boolean onlyVideo) {
        this.onlyVideo = onlyVideo;
        return this;
    }

    /**
     * 包含 视频或儿照片
     *
     * @param chooseMode
     * @return
     */
    public CameraAlbumsUtils setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    /**
     * 设置最大选择数量
     *
     * @param maxSelectNum
     * @return
     */
    public CameraAlbumsUtils setMaxSelectNum(int maxSelectNum) {
        // Also picks the selection mode in init: 1 gives single mode with direct return, while 3
        // gives multiple mode with up to three items.
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * 开启裁剪
     *
     * @param cbCrop
     * @return
     */
    public CameraAlbumsUtils setCbCrop(boolean cbCrop) {
        this.cbCrop = cbCrop;
        return this;
    }

    /**
     * 开启压缩
     *
     * @param cbCompress
     * @return
     */
    public CameraAlbumsUtils setCbCompress(boolean cbCompress) {
        this.cbCompress = cbCompress;
        return this;
    }

    /**
     * 在 已经从按集合 选择的基础再继续 选择  图片
     *
     * @param selectionData
     * @return
     */
    public CameraAlbumsUtils setSelectionData(List<LocalMedia> selectionData) {
        this.selectionData = selectionData;
        return this;
    }

    /**
     * 原图按钮（不压缩）
     *
     * @param cbOriginal
     * @return
     */
    public CameraAlbumsUtils setCbOriginal(boolean cbOriginal) {
        this.cbOriginal = cbOriginal;
        return this;
    }

    /**
     * 回调code
     *
     * @param requestCode
     * @return
     */
    public CameraAlbumsUtils setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * 回调和取消
     *
     * @param myResultCallback
     * @return
     */
    public CameraAlbumsUtils setMyResultCallback(MyResultCallback myResultCallback) {
        this.myResultCallback = myResultCallback;
        return this;
    }

    /**
     * Receives onResult or onCancel from the library. init passes it to forResult and then clears
     * it, so it must be set again before each init call.
     */
    MyResultCallback myResultCallback = null;

    /**
     * 打开相册或相机并回调结果，之后恢复默认设置
     */
    public void init() {

        PictureSelector pictureSelector = null;

        // Returns before initOriginal for any other object, so the settings chained for this call
        // stay in place for the next one.
        if (mContext instanceof Activity) {
            pictureSelector = PictureSelector.create((Activity) mContext);
        } else if (mContext instanceof Fragment) {
            pictureSelector = PictureSelector.create((Fragment) mContext);
        } else {
            return;
        }


        PictureSelectionModel pictureSelectionModel = null;
        // onlyCamera takes priority over onlyVideo; with neither set, the gallery opens with the
        // image mime type.
        if (onlyCamera) {
            pictureSelectionModel = pictureSelector.openCamera(PictureMimeType.ofImage());
        } else if (onlyVideo) {
            pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofVideo());
        } else {
            pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofImage());
        }

        // Every option is read from the current fields, so the setters must run before init.
        // minSelectNum(1) requires at least one item before finishing, and single mode returns at
        // the first pick because isSingleDirectReturn is on.
        pictureSelectionModel
                // 外部传入图片加载引擎，必传项
                .imageEngine(GlideEngine.createGlideEngine())
                // 设置相册主题
                .setPictureStyle(mPictureParameterStyle)
                // 设置裁剪主题
                .setPictureCropStyle(mCropParameterStyle)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                // 最大选图数量
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(cbOriginal)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(showCamera)
                .isEnableCrop(cbCrop)
                .isCompress(cbCompress)
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .synOrAsy(false)//压缩
                .isGif(true)
                .freeStyleCropEnabled(cropDragDrop)
                .selectionData(selectionData)
                .isDragFrame(true)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode, myResultCallback);

        // Runs right after the picker is launched, not when the user finishes; the callback was
        // already passed to forResult before this clears the field.
        initOriginal();
    }

}
