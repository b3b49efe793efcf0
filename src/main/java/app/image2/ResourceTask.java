/*
 * Decodes a raw resource image in two passes. The first pass reads only the bounds. The second
 * decodes with a sample size computed from those bounds and limit 1280. The result is then scaled
 * down and passed to ImageProcessor.fromBitmap. resId must be set before call, and a resource
 * whose bounds cannot be read gives a null bitmap.
 */
package app.image2;

import imagecompress.ImageProcessor;
import imagecompress.SameIdPredicate;
import app.imagecompress.options.AppHelper;
import app.imagecompress.options.ImageSizeConfig;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceTask extends LoadTask {
    public int resId;

    public ResourceTask(ImageSizeConfig request, boolean allowHardware) {
        super(request, allowHardware);
    }

    @Override
    public Object call() {
        final int resId = this.resId;
        // A null request falls back to a default config for decoding, but fromBitmap at the end
        // still receives the original request.
        ImageSizeConfig conf = request != null ? request : new ImageSizeConfig();
        Bitmap bitmap = null;
        InputStream is = null;
        Pair<Integer, Integer> size = null;
        Resources resources = AppHelper.getInstance().getApplication().getResources();
        // An unknown resId throws Resources.NotFoundException, which propagates out of call.
        try {
            is = resources.openRawResource(resId, new TypedValue());
            Bitmap.Config defaultConfig = SameIdPredicate.DEFAULT_CONFIG;
            // first pass only reads the image bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inTempStorage = new byte[16384];
            BitmapFactory.decodeStream(is, null, options);
            int w = options.outWidth, h = options.outHeight;
            // BitmapFactory reports -1 for width and height when the header cannot be decoded, so
            // size stays null.
            if (w != -1 && h != -1) {
                size = Pair.create(w, h);
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        if (size != null) {
            int i = size.first, j = size.second, sampleSize;
            SameIdPredicate.prepare();
            sampleSize = ImageProcessor.calculateSampleSize(i, j, 1280);
            Resources decodeResources = AppHelper.getInstance().getApplication().getResources();
            InputStream stream = null;
            Bitmap decoded;
            try {
                // The resource is opened again because the bounds pass consumed and closed the
                // first stream.
                stream = decodeResources.openRawResource(resId, new TypedValue());
                BitmapFactory.Options decodeOptions = SameIdPredicate.newOptions();
                // bitmapConfig is cast to Bitmap.Config, so it must hold a Bitmap.Config.
                decodeOptions.inPreferredConfig = (Bitmap.Config) conf.bitmapConfig;
                decodeOptions.inSampleSize = sampleSize;
                decoded = ImageProcessor.adjustForResource(resId, BitmapFactory.decodeStream(stream, null, decodeOptions));
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }
            }
            // Only a non-null scaled result is kept; otherwise bitmap stays null.
            Bitmap scaled = ImageProcessor.scaleDown(decoded, 1280, true);
            if (scaled != null) {
                bitmap = scaled;
            }
        }
        return ImageProcessor.fromBitmap(bitmap, request, allowHardware, true);
    }
}
