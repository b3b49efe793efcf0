/*
 * Two static savers: saveBitmapToLocal writes a PNG to a file path, creating missing parent
 * folders, and saveShareImageToGallery inserts a JPEG row into the MediaStore and streams the
 * bitmap into it. Both return false on null input or an I/O failure and log the error.
 */
package com.dratelor.saas.cache;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dratelor.saas.common.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps to files and to the phone's photo gallery.
 */
public class MyBitmapUtils {

    private static final String TAG = "MyBitmapUtils";

    /**
     * Saves the bitmap as PNG at path, replacing a file of that name; true when written.
     */
    public static boolean saveBitmapToLocal(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if the folder still is missing, opening the stream
            // below throws and the method returns false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtil.e(TAG, "saveBitmapToLocal: " + e.getMessage());
            return false;
        }
    }

    /**
     * Adds the bitmap to the gallery as a JPEG in Pictures; true when stored.
     */
    public static boolean saveShareImageToGallery(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return false;
        }
        // Names follow IMG_<millis>.jpg, so two saves in the same millisecond get the same display
        // name.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the row is placed in Pictures by relative path; older versions use
            // the store's default location.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            LogUtil.e(TAG, "saveShareImageToGallery: " + e.getMessage());
            // Removes the half-written gallery row so no broken image is left behind.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
