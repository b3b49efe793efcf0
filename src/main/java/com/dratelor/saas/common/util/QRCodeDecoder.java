/*
 * Reads a barcode from an image file or a Bitmap and returns its text, or null when any step
 * fails. A file path is first loaded at a reduced size. The pixels are then copied into a ZXing
 * luminance source, binarized and passed to a MultiFormatReader with the shared HINTS map, which
 * lists seventeen formats and UTF-8 as the character set.
 */
package com.dratelor.saas.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class QRCodeDecoder {
    /**
     * 解码参数：支持的格式、字符设置
     */
    public static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    private QRCodeDecoder() {
    }

    /**
     * 按图片高度对图片进行适当的压缩
     */
    private static Bitmap getDecodeAbleBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image bounds, so the sample size can be chosen before
            // any pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Integer division by 400 aims for a height of about 400 pixels: an 1800-pixel-high
            // image gives 4 and decodes about 450 high. Anything under 400 high gives 0, which is
            // clamped to 1, meaning full size.
            int sampleSize = options.outHeight / 400;
            options.inSampleSize = sampleSize <= 0 ? 1 : sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            // On failure this returns null; the Bitmap overload then fails on that null and also
            // returns null.
            return null;
        }
    }

    public static String syncDecodeQRCode(String path) {
        return syncDecodeQRCode(getDecodeAbleBitmap(path));
    }

    public static String syncDecodeQRCode(Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource baseLuminanceSource = new RGBLuminanceSource(width, height, pixels);
            // The reader throws when no code is found, and the catch turns that into null, so
            // callers get null both for unreadable files and for images without a barcode.
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(baseLuminanceSource)), HINTS);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

}
