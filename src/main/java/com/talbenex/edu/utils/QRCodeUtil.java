/*
 * Renders text as a QR code bitmap. ZXing's QRCodeWriter turns the content and optional hints into
 * a BitMatrix, and each cell becomes one ARGB pixel: the dark color or the matching pattern-image
 * pixel for a set cell, the background color otherwise. addLogo then draws an optional logo,
 * scaled, in the center. The two short overloads fix the square size, UTF-8, level "H", zero
 * margin and the colors, and differ only in the logo. Bad input and encoding failures give null
 * instead of an exception.
 */
package com.talbenex.edu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * These are the bounds for logoPercent; addLogo replaces any value outside them with 0.2.
     */
    private static final float MAX_LOGO_PERCENT = 1.0f;
    private static final float MIN_LOGO_PERCENT = 0.0f;

    /**
     * @param content               要显示二维码的内容
     * @param width                 二维码的宽度
     * @param height                二维码的高度
     * @param character_set         编码
     * @param error_correction      容错级别
     * @param margin                二维码周边空白 尺寸
     * @param colorBlack            二维码填充的颜色
     * @param colorWhite            二维码剩下的空余颜色
     * @param logoBitmap            二维码中间的logo位图
     * @param logoPercent           logo位图占整个二维码的大小比率（这个比率的取值范围为0~1）
     * @param patternBitmap         二维码样式图
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent,
                                            Bitmap patternBitmap) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 长和宽度不符合要求
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Only WriterException is caught and turned into a null result; any other runtime
        // exception from encoding or bitmap creation reaches the caller.
        try {

            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    width, height, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            if(patternBitmap!=null){//缩放图片
                // The pattern is scaled to exactly width by height so that getPixel(x, y) below
                // stays inside it for every matrix cell.
                patternBitmap = Bitmap.createScaledBitmap(patternBitmap,width,height,false);
            }
            // Pixels are stored row by row at index y * width + x, matching the stride of width
            // passed to setPixels; with width 200, cell (3, 2) lands at index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true的时候，是二维码的深色模块，使用样式图或填充颜色
                    if (bitMatrix.get(x, y)) {
                        if(patternBitmap!=null){//可以指定图片
                            pixels[y * width + x] = patternBitmap.getPixel(x,y);
                        }else{
                            pixels[y * width + x] = colorBlack;
                        }
                    }
                    //bitMatrix.get(x,y)方法返回false的时候，是二维码的空白区域，使用空余颜色填充
                    else {
                        pixels[y * width + x] = colorWhite;
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象  */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            /** 5.为二维码添加logo图标  */
            if (logoBitmap != null) {
                // With a logo the plain bitmap is only an intermediate, because addLogo draws it
                // into a new bitmap and returns that one.
                return addLogo(bitmap, logoBitmap, logoPercent);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight){
        return createQRCodeBitmap(content, widthAndHeight, widthAndHeight,
                "UTF-8", "H", "0",
                Color.parseColor("#2a93ff"), Color.WHITE, null, 0.0F, null);
    }


    /**
     * This passes 10.0 as logoPercent, which is above MAX_LOGO_PERCENT, so addLogo falls back to
     * 0.2 and the logo spans a fifth of the code's side.
     */
    public static Bitmap createQRCodeBitmapLog(String content, int widthAndHeight, Bitmap logo){
        return createQRCodeBitmap(content, widthAndHeight, widthAndHeight,
                "UTF-8", "H", "0",
                Color.parseColor("#2a93ff"), Color.WHITE, logo, 10.0F, null);
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo, float logoPercent) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        // 比率超出0~1时使用默认值0.2
        if (logoPercent < MIN_LOGO_PERCENT || logoPercent > MAX_LOGO_PERCENT) {
            logoPercent = 0.2f;
        }

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        // Each factor maps the logo's own size to logoPercent of the code's size; a 400x400 code
        // with a 100x100 logo and 0.2 gives 400 * 0.2 / 100 = 0.8 on both axes.
        float scaleFactor = srcWidth * logoPercent / logoWidth;
        float scaleFactorH = srcHeight * logoPercent / logoHeight;

        //A new bitmap with drawn logo as bg
        Bitmap newBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // The scale comes after src is drawn, so only the logo is affected, and it pivots on the
        // code's center; in the example the logo drawn at 150..250 ends up 80 px wide at 160..240,
        // still centered.
        canvas.scale(scaleFactor, scaleFactorH, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);

        return newBitmap;
    }
}
