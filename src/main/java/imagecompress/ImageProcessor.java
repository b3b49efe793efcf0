package imagecompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.imagecompress.options.ImageSizeConfig;

/**
 * Bitmap steps of the image decode tasks: decode bytes with a sample size that keeps the longer
 * side near 1280 px, scale down, and the final bitmap in the options' config.
 */
public final class ImageProcessor {

    private static final int MAX_SIDE = 1280;

    private ImageProcessor() {
    }

    /** Largest power of two that keeps both sides at least maxSide / 2 ... maxSide. */
    public static int calculateSampleSize(int width, int height, int maxSide) {
        int sample = 1;
        int longer = Math.max(width, height);
        while (longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        return sample;
    }

    public static Bitmap decodeBytes(byte[] data, ImageSizeConfig conf, boolean sampled) {
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options options = SameIdPredicate.newOptions();
        if (conf != null && conf.bitmapConfig != null) {
            options.inPreferredConfig = conf.bitmapConfig;
        }
        if (sampled) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                options.inSampleSize = calculateSampleSize(bounds.outWidth, bounds.outHeight, MAX_SIDE);
            }
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static Bitmap fromBytes(byte[] data, ImageSizeConfig conf, boolean allowHardware) {
        Bitmap decoded = decodeBytes(data, conf, true);
        return fromBitmap(decoded, conf, allowHardware, true);
    }

    /** The bitmap scaled down and in the options' config; null stays null. */
    public static Bitmap fromBitmap(Bitmap bitmap, ImageSizeConfig conf, boolean allowHardware, boolean recycleSource) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap scaled = scaleDown(bitmap, MAX_SIDE, recycleSource);
        Bitmap.Config config = conf != null && conf.bitmapConfig != null ? conf.bitmapConfig : SameIdPredicate.DEFAULT_CONFIG;
        if (scaled.getConfig() != config) {
            Bitmap copy = scaled.copy(config, false);
            if (copy != null) {
                if (recycleSource && copy != scaled) {
                    scaled.recycle();
                }
                return copy;
            }
        }
        return scaled;
    }

    /** The bitmap scaled so its longer side is at most maxSide; the source is recycled if asked. */
    public static Bitmap scaleDown(Bitmap bitmap, int maxSide, boolean recycleSource) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= maxSide) {
            return bitmap;
        }
        float scale = maxSide / (float) longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        if (recycleSource && scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** A bitmap decoded from resource resId, as it is (resources need no rotation). */
    public static Bitmap adjustForResource(int resId, Bitmap bitmap) {
        return bitmap;
    }
}
