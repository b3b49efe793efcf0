/*
 * Decodes an image from a source object whose expected type is picked by kind: 0 a Bitmap, 1 a
 * byte array, 2 a File, 3 an InputStream, and any other value a Uri. Byte-based sources are read
 * fully and passed to ImageProcessor.fromBytes. The Bitmap and Uri paths produce a Bitmap,
 * possibly null, for ImageProcessor.fromBitmap, and both routes receive the inherited request and
 * hardware flag. The Uri path downloads http and https addresses and reads content and file
 * addresses from a local path. source must be assigned before call.
 */
package app.image2;

import imagecompress.DoodleCanvas;
import imagecompress.ImageProcessor;
import imagecompress.SameIdPredicate;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class DecodeTask extends LoadTask {
    public final int kind;
    /**
     * Must hold the type that matches kind, or the cast in call throws ClassCastException.
     */
    public Object source;

    public DecodeTask(ImageSizeConfig request, boolean allowHardware, int kind) {
        super(request, allowHardware);
        this.kind = kind;
    }

    @Override
    public Object call() throws FileNotFoundException {
        FileInputStream fis;
        byte[] buffer;
        Bitmap bitmap = null;
        ImageSizeConfig conf = request;
        boolean hardware = allowHardware;
        switch (kind) {
            case 0: {
                // A null or recycled bitmap leaves bitmap null; otherwise only a non-null result
                // of scaleDown with limit 1280 is used, never src itself.
                Bitmap src = (Bitmap) source;
                if (src != null && !src.isRecycled()) {
                    if (conf == null) {
                        Bitmap.Config defaultConfig = SameIdPredicate.DEFAULT_CONFIG;
                    }
                    if (!src.isRecycled()) {
                        SameIdPredicate.prepare();
                        Bitmap scaled = ImageProcessor.scaleDown(src, 1280, false);
                        if (scaled != null) {
                            bitmap = scaled;
                        }
                    }
                }
                return ImageProcessor.fromBitmap(bitmap, conf, hardware, false);
            }
            case 1: {
                buffer = (byte[]) source;
                return ImageProcessor.fromBytes(buffer, conf, hardware);
            }
            case 2: {
                File f = (File) source;
                fis = null;
                try {
                    // A missing or unreadable file throws FileNotFoundException out of call; the
                    // stream is closed in finally even when decoding throws, and close errors are
                    // ignored.
                    fis = new FileInputStream(f);
                    buffer = SameIdPredicate.readBytes(fis);
                    return ImageProcessor.fromBytes(buffer, conf, hardware);
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
            case 3: {
                InputStream is = (InputStream) source;
                // The stream is read fully but not closed here, so whoever supplied it must close
                // it.
                buffer = SameIdPredicate.readBytes(is);
                return ImageProcessor.fromBytes(buffer, conf, hardware);
            }
            default: {
                Uri uri = (Uri) source;
                if (uri != null) {
                    // A null Uri skips loading and passes a null bitmap on.
                    bitmap = getIsBitmap(uri, conf);
                }
                return ImageProcessor.fromBitmap(bitmap, conf, hardware, true);
            }
        }
    }

    /**
     * Returns null for any scheme other than http, https, content or file, including a null
     * scheme, and whenever a step below yields no path or data; scheme matches are case-sensitive.
     */
    private Bitmap getIsBitmap(Uri uri, ImageSizeConfig conf) throws FileNotFoundException {
        Bitmap bitmap = null;
        if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
            int defaultTimeout = DoodleCanvas.DEFAULT_TIMEOUT;
            HttpURLConnection conn = DoodleCanvas.openConnection(uri, 5);
            // A null connection skips the download and leaves bitmap null.
            if (conn != null) {
                InputStream in = null;
                try {
                    in = conn.getInputStream();
                    byte[] buffer = SameIdPredicate.readBytes(in);
                    bitmap = ImageProcessor.decodeBytes(buffer, conf, true);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                    conn.disconnect();
                }
            }
        } else if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
            String filepath = null;
            if ("content".equals(uri.getScheme())) {
                // The first row's MediaStore DATA column supplies the file path; a null or empty
                // cursor or a missing column leaves filepath null.
                ContentResolver resolver = AppHelper.getInstance().getApplication().getContentResolver();
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (index >= 0) {
                            filepath = cursor.getString(index);
                        }
                    }
                    cursor.close();
                }
            } else if ("file".equals(uri.getScheme())) {
                filepath = uri.getPath();
            }
            if (!TextUtils.isEmpty(filepath)) {
                if (!TextUtils.isEmpty(filepath)) {
                    File file = new File(filepath);
                    boolean isExists = file.exists();
                    // The path must name an existing regular file, and the inner check also
                    // requires it to be readable.
                    if (isExists && file.isFile() && filepath != null) {
                        File localfile = new File(filepath);
                        if (localfile.exists() && localfile.canRead()) {
                            File file1 = new File(filepath);
                            FileInputStream fis = null;
                            try {
                                // Unlike network errors, a FileNotFoundException here propagates
                                // out of getIsBitmap and call.
                                fis = new FileInputStream(file1);
                                byte[] datas = SameIdPredicate.readBytes(fis);
                                bitmap = ImageProcessor.decodeBytes(datas, conf, true);
                            } finally {
                                if (fis != null) {
                                    try {
                                        fis.close();
                                    } catch (IOException e) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return bitmap;
    }
}
