package compresscallback;

import android.graphics.Bitmap;

/**
 * Result of one image compression: success, the compressed bitmap, the file it was written to
 * and the error when it failed.
 */
public interface CompressCallback {

    void callback(boolean success, Bitmap bitmap, String outfile, Throwable error);
}
