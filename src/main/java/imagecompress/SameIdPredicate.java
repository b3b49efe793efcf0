package imagecompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Shared pieces of the image decode tasks: default config, decode options, stream reading. */
public final class SameIdPredicate {

    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private SameIdPredicate() {
    }

    /** Called before a decode; nothing needs preparing on this platform. */
    public static void prepare() {
    }

    public static BitmapFactory.Options newOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = DEFAULT_CONFIG;
        options.inTempStorage = new byte[16384];
        return options;
    }

    /** All bytes of the stream; the stream is not closed. A read failure is thrown unchecked. */
    public static byte[] readBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
