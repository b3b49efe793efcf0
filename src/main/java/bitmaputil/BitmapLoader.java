package bitmaputil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;

/** Bitmap loading scaled to a target size, and registering saved pictures with the gallery. */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * The picture at path, decoded with the largest power-of-two sample size that still keeps it
     * at least width x height; null when the file cannot be decoded.
     */
    public static Bitmap loadBitmap(int width, int height, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (width > 0 && height > 0
                && bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Adds the picture file at path to the media store so the gallery shows it. */
    public static void scanMedia(ContentResolver resolver, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, path.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        try {
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
