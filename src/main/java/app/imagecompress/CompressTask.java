/*
 * Runs one compression per call on a new thread named "compress": decode picks the source by
 * count, scaleDown shrinks it when needed, and write stores the JPEG. Every outcome, including a
 * wrong data type for count, is caught and reported through the one callback. Each call of
 * compress or its aliases starts a separate run with the task's current count, data and options.
 */
package app.imagecompress;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.AppContextHolder;
import app.imagecompress.options.ImageSizeConfig;
import compresscallback.CompressCallback;

/**
 * One image compression. count tells what data holds: 1 a File, 2 a Bitmap, 3 a Uri. The image
 * is decoded, scaled so its longer side is at most 1280 px, written as JPEG with the options'
 * quality (ImageSizeConfig.pixelSize) into the app's cache folder, and the callback gets the
 * result on the main thread. compress, setCallback, execute and startCompress all start the work.
 */
public class CompressTask {

    /**
     * Bound on the longer side; a 4000 x 3000 image gets scale 1280 / 4000 = 0.32 and becomes 1280
     * x 960.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality used when no options were set.
     */
    private static final int DEFAULT_QUALITY = 76;

    /**
     * Must match the type of data. A mismatch makes the cast in decode throw, and that failure
     * reaches the callback.
     */
    public int count;
    public Object data;
    private ImageSizeConfig options;

    public CompressTask setOptions(ImageSizeConfig options) {
        this.options = options;
        return this;
    }

    public CompressTask setConfig(ImageSizeConfig options) {
        return setOptions(options);
    }

    public CompressTask withOptions(ImageSizeConfig options) {
        return setOptions(options);
    }

    public void compress(CompressCallback callback) {
        // Bound to the main looper whatever thread calls compress, so the callback always runs on
        // the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap out = null;
            String path = null;
            Throwable error = null;
            try {
                Bitmap source = decode();
                // Turns a failed decode, an unknown count or null data into a reported error
                // instead of a null bitmap passed on.
                if (source == null) {
                    throw new IOException("no image to compress");
                }
                out = scaleDown(source);
                path = write(out);
            } catch (Throwable t) {
                // Clears any bitmap already scaled, so a failed write never reports a partial
                // result.
                error = t;
                out = null;
                path = null;
            }
            // Effectively final copies so the posted lambda can capture them.
            final Bitmap resultBitmap = out;
            final String resultPath = path;
            final Throwable resultError = error;
            // Success is decided only by whether an exception was caught.
            main.post(() -> callback.callback(resultError == null, resultBitmap, resultPath, resultError));
        }, "compress").start();
    }

    public void setCallback(CompressCallback callback) {
        compress(callback);
    }

    public void execute(CompressCallback callback) {
        compress(callback);
    }

    public void startCompress(CompressCallback callback) {
        compress(callback);
    }

    private Bitmap decode() throws IOException {
        switch (count) {
            case 1:
                File file = (File) data;
                return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
            case 2:
                Bitmap bitmap = (Bitmap) data;
                // With count 2 and a source of at most 1280 px, scaleDown returns it unchanged, so
                // the callback gets the caller's own Bitmap.
                return bitmap == null || bitmap.isRecycled() ? null : bitmap;
            case 3:
                Uri uri = (Uri) data;
                if (uri == null) {
                    return null;
                }
                ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
                // openInputStream may return null. Try-with-resources closes the stream even when
                // decoding throws.
                try (InputStream in = resolver.openInputStream(uri)) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
            default:
                // Any count other than 1 to 3 yields no image.
                return null;
        }
    }

    private static Bitmap scaleDown(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIDE) {
            return source;
        }
        // Math.max(1, ...) keeps a very thin image valid: 5000 x 1 gives scale 0.256 and a height
        // that rounds to 0, so it becomes 1280 x 1.
        float scale = MAX_SIDE / (float) longer;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    private String write(Bitmap bitmap) throws IOException {
        Context context = AppContextHolder.getContext();
        File dir = new File(context.getCacheDir(), "compress");
        // mkdirs is tried only when the folder is missing. Its failure becomes an error rather
        // than a later failure when the file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        int quality = options != null ? options.pixelSize : DEFAULT_QUALITY;
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false when the encoder fails, which is turned into an exception
            // here.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                throw new IOException("cannot write " + out);
            }
        }
        return out.getAbsolutePath();
    }
}
