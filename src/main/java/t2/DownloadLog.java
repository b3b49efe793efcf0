package t2;

import android.util.Log;

/** Log lines of the downloader, tagged with the object they are about. */
public final class DownloadLog {

    private DownloadLog() {
    }

    public static void i(Object owner, String format, Object... args) {
        Log.i("FileDownloader." + (owner == null ? "" : owner.getClass().getSimpleName()), String.format(format, args));
    }
}
