// Stand-in for PictureSelector 2.x (not served by any registry here): picker options, the media-folder pick and the external previews.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Options that only shape the real picker's screens (styles, crop, compression, camera tile,
 * masks) are kept as settings; no such screens are shown here.
 */
public class PictureSelectionModel {

    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "heic", "heif", "gif");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");

    private final PictureSelector selector;
    private final int chooseMode;
    private final boolean camera;

    int themeStyleId;
    private ImageEngine imageEngine;
    private PictureParameterStyle pictureStyle;
    private PictureCropParameterStyle cropStyle;
    private boolean withVideoImage;
    private boolean maxSelectEnabledMask;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private boolean closeAndroidQChangeVideoWH;
    private boolean androidQTransform;
    private int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean originalImageControl;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean singleDirectReturn;
    private boolean showCamera = true;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean synOrAsy;
    private boolean gif;
    private boolean freeStyleCropEnabled;
    private List<LocalMedia> selectionData;
    private boolean dragFrame;
    private int minimumCompressSize;
    private boolean notPreviewDownload;
    private int requestCode;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        this.pictureStyle = style;
        return this;
    }

    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) {
        this.cropStyle = style;
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        this.withVideoImage = withVideoImage;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        this.maxSelectEnabledMask = enabled;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Fewer items than this counts as a cancel. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean close) {
        this.closeAndroidQChangeVideoWH = close;
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean transform) {
        this.androidQTransform = transform;
        return this;
    }

    /** Orientation of the preview screens. */
    public PictureSelectionModel setRequestedOrientation(int orientation) {
        this.requestedOrientation = orientation;
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean originalControl) {
        this.originalImageControl = originalControl;
        return this;
    }

    /** PictureConfig.SINGLE hands back one item, MULTIPLE up to maxSelectNum. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean directReturn) {
        this.singleDirectReturn = directReturn;
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /**
     * This is kept only, so nothing is cropped, whereas the library runs its crop screen on the
     * picked images.
     */
    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /**
     * This is kept only, so nothing is compressed and each item points at the original file.
     */
    public PictureSelectionModel isCompress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        this.synOrAsy = synOrAsy;
        return this;
    }

    /** Whether GIF files are offered among the images. */
    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        this.freeStyleCropEnabled = enabled;
        return this;
    }

    /**
     * This is kept only, so these items do not shape the pick, whereas the library shows them as
     * already selected.
     */
    public PictureSelectionModel selectionData(List<LocalMedia> selectionData) {
        this.selectionData = selectionData;
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean dragFrame) {
        this.dragFrame = dragFrame;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int sizeKb) {
        this.minimumCompressSize = sizeKb;
        return this;
    }

    /**
     * The stub preview never offers a download, whatever this is set to.
     */
    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        this.notPreviewDownload = notPreviewDownload;
        return this;
    }

    /**
     * Picks the newest matching files (the newest DCIM one for the camera) and hands them to
     * listener on the main thread; onCancel when fewer than minSelectNum are found.
     */
    public void forResult(int requestCode, final OnResultCallbackListener<LocalMedia> listener) {
        this.requestCode = requestCode;
        // The library opens its gallery or the camera and returns what the user chooses, but here
        // the folders are walked at once on the calling thread and the newest files are taken
        // without any screen.
        final List<LocalMedia> result = pick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                // The library stops the user from confirming fewer than minSelectNum items,
                // whereas here a short result is turned into onCancel.
                if (result.isEmpty() || result.size() < minSelectNum) {
                    listener.onCancel();
                } else {
                    listener.onResult(result);
                }
            }
        });
    }

    /**
     * Shows the items' paths full screen through the image engine, starting at position.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Activity activity = selector.getActivity();
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            paths.add(media.getPath());
        }
        PictureExternalPreviewActivity.imageEngine = imageEngine;
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        intent.putStringArrayListExtra(PictureExternalPreviewActivity.EXTRA_PATHS, paths);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_POSITION, position);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_THEME, themeStyleId);
        intent.putExtra(PictureExternalPreviewActivity.EXTRA_ORIENTATION, requestedOrientation);
        activity.startActivity(intent);
    }

    /**
     * Plays a video file path or URL full screen.
     */
    public void externalPictureVideo(String path) {
        Activity activity = selector.getActivity();
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra(PictureVideoPlayActivity.EXTRA_PATH, path);
        intent.putExtra(PictureVideoPlayActivity.EXTRA_THEME, themeStyleId);
        intent.putExtra(PictureVideoPlayActivity.EXTRA_ORIENTATION, requestedOrientation);
        activity.startActivity(intent);
    }

    private List<LocalMedia> pick() {
        List<File> dirs = new ArrayList<>();
        if (!camera && chooseMode != PictureMimeType.ofVideo()) {
            dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        }
        if (!camera && chooseMode != PictureMimeType.ofImage()) {
            dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
        }
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

        List<File> files = new ArrayList<>();
        for (File dir : dirs) {
            collect(dir, files);
        }
        // Newest first.
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        int max = camera || selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        List<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            if (result.size() >= max) {
                break;
            }
            // Only path and realPath are filled, whereas the library's items also carry mime type,
            // size, width, height and duration.
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            result.add(media);
        }
        return result;
    }

    private void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
            } else if (accepts(child.getName())) {
                out.add(child);
            }
        }
    }

    private boolean accepts(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        boolean image = IMAGE_EXTENSIONS.contains(extension) && (gif || !extension.equals("gif"));
        boolean video = VIDEO_EXTENSIONS.contains(extension);
        if (chooseMode == PictureMimeType.ofImage()) {
            return image;
        }
        if (chooseMode == PictureMimeType.ofVideo()) {
            return video;
        }
        return image || video;
    }
}
