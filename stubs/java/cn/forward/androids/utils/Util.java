// Stand-in for "androids" (cn.forward.androids, the helper library Doodle builds on; not served here):
// closes a stream, ignoring a null one and any failure.
package cn.forward.androids.utils;

import java.io.Closeable;
import java.io.IOException;

public final class Util {
    private Util() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is given up either way
        }
    }
}
