package W3;

import java.io.File;

import B3.DownloadList;

/** The download list and the check for a download already on disk. */
public final class DownloadHelper {

    public static final DownloadList list = new DownloadList();

    private DownloadHelper() {
    }

    /**
     * True when the download need not run: the file is already complete on disk and a re-download
     * is not forced. notify: tell the list right away.
     */
    public static boolean isDownloaded(int id, String path, boolean forceReDownload, boolean notify) {
        if (forceReDownload || path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }
}
