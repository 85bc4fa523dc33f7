/*
 * Shares web pages and images to WeChat chats or Moments through the Open SDK. The public entry
 * points load any image with Glide first and then hand off to shareWeb or shareImg. Each of those
 * checks that WeChat is installed, builds a SendMessageToWX request and picks the Moments scene
 * only for WEIXIN_QUAN, with every other value going to a chat. shareImg recycles the bitmap it
 * receives, and bmpToByteArray does so when needRecycle is true.
 */
package com.talbenex.edu.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talbenex.edu.ui.main.bean.ShareNewBean;
import com.talbenex.edu.umeng.UMUploadDataUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {

    private static final String APP_ID = "YOUR_WX_APP_ID";

    public static void  setHttpImgUrlShare(final Context mContext, final String url, final String title, final String content,
                                           String imgurl, final ShareNewBean.SHARE_MEDIA share_media, final int type, final int familyType) {
        // Only this path appends "&share=true"; both Glide callbacks below pass url as given.
        if(TextUtils.isEmpty(imgurl)){
            shareWeb(mContext, url +"&share=true", title, content, null, share_media, type, familyType);
        }else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(imgurl)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // This runs when Glide delivers the bitmap, so the share is sent
                            // asynchronously after setHttpImgUrlShare has returned.
                            Bitmap bmp = ImageUtil.WxscaleImg(resource, 300, 300);
                            bmp = FileUtils.inputPicCompress(bmp,32);
                            shareWeb(mContext, url, title, content, bmp, share_media, type, familyType);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed image load still shares the page, only without a thumbnail.
                            shareWeb(mContext, url, title, content, null, share_media, type, familyType);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                        }

                    });
        }
    }

    public static void setImgUrlShare(final Context mContext, String imgurl, String simpleId, final ShareNewBean.SHARE_MEDIA share_media) {
        // The id goes to the clipboard before the image loads, whether or not the share later
        // succeeds.
        if (!TextUtils.isEmpty(simpleId)) {
            ClipboardManager cmb = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(simpleId);
        }

        Glide.with(mContext)
                .asBitmap()
                .load(imgurl)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // shareImg recycles what it is given, and the loader keeps its own bitmap.
                        shareImg(mContext, resource.copy(resource.getConfig(), false), share_media);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load shows a toast and shares nothing.
                        String message = "图片获取失败啦";

                        ToastUtil.showToast(message);
                    }
                });

    }

    private static void shareWeb(Context context, String url, String title, String content, Bitmap thumb, ShareNewBean.SHARE_MEDIA share_media, int type, int familyType) {
        // A new API object is created for each share. If WeChat is not installed the method
        // returns after a toast, before any analytics event or request.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isAppInstall = api.isWXAppInstalled();

        if (!isAppInstall) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;

        // The analytics event is recorded before sendReq, with the scene type plus the caller's
        // type and familyType.
        if (share_media == ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            UMUploadDataUtil.getInstance().eventShared(UMUploadDataUtil.TYPE_WE_CHAT_CIRCLE,type,familyType);
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
            UMUploadDataUtil.getInstance().eventShared(UMUploadDataUtil.TYPE_WE_CHAT_FRIEND,type,familyType);
        }

        api.sendReq(req);

    }

    public static void shareImg(Context context, Bitmap bmp, ShareNewBean.SHARE_MEDIA share_media) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        boolean isAppInstall = api.isWXAppInstalled();

        if (!isAppInstall) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }

        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bmp);
        // 初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        // 压缩图片
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        bmp.recycle();
        // The 120x120 thumbnail is encoded to PNG bytes and then recycled by bmpToByteArray.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike shareWeb's fixed "webpage", each image request gets "img" followed by the current
        // milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;

        // No analytics event is recorded for image shares.
        if (share_media == ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        api.sendReq(req);
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect, and the bitmap is recycled only
        // after it has been encoded.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and its bytes were already copied out
            // by toByteArray.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
