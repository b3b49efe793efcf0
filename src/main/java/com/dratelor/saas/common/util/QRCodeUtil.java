/*
 * Builds QR code bitmaps with ZXing and the journeyapps BarcodeEncoder, and can overlay a logo at
 * the center of such a bitmap. createQRCode returns null for empty content or an encoding error.
 * addCenterLogo returns a new bitmap, the unchanged background or null, depending on its inputs.
 */
package com.dratelor.saas.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * widthPix and heightPix become the size of the output bitmap.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // 设置二维码内容的编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错率设置为H
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //边框空白大小
            hints.put(EncodeHintType.MARGIN,0);

            return new BarcodeEncoder().encodeBitmap(content, com.google.zxing.BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap addCenterLogo(Bitmap backGroundBitmap, Bitmap drawBitmap, float scale) {
        if (null == backGroundBitmap) {
            return null;
        }
        // A missing logo, or a scale of 1 or more, returns the background object itself, not a
        // copy.
        if (null == drawBitmap || scale >= 1) {
            return backGroundBitmap;
        }
        int backgroundWidth = backGroundBitmap.getWidth();
        int backgroundHeight = backGroundBitmap.getHeight();
        int drawWidth = drawBitmap.getWidth();
        int drawHeight = drawBitmap.getHeight();
        if (backgroundWidth == 0 || backgroundHeight == 0) {
            return null;
        }
        if (drawWidth == 0 || drawHeight == 0) {
            return backGroundBitmap;
        }
        // logo大小为二维码的多少
        float ratio = scale;
        // The scale is measured against the background width. With a 400-wide background, a
        // 200-wide logo and scale 0.2, drawRatio is 0.4, so the logo is drawn 80 pixels wide; the
        // height uses the same ratio, which keeps the logo's aspect.
        float drawRatio = ratio * backgroundWidth / drawWidth;
        Bitmap bitmap = Bitmap.createBitmap(backgroundWidth, backgroundHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(backGroundBitmap, 0, 0, null);

            // logo缩放
            canvas.scale(drawRatio, drawRatio, (float) backgroundWidth / 2, (float) backgroundHeight / 2);
            // logo居中绘制的位置
            float left = ((float) backgroundWidth - (float) drawWidth) / 2;
            float top = ((float) backgroundHeight - (float) drawHeight) / 2;
            canvas.drawBitmap(drawBitmap, left, top, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            // Any drawing error returns the original background and drops the partly drawn copy.
            return backGroundBitmap;
        }
        return bitmap;
    }
}
