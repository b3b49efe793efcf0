package W3;

import d4.DownloadSnapshot;

/**
 * Moves one download into the download service. d is the status (10 waiting for the launch pool,
 * 11 handed to the service, -2 paused, -1 error), b the lock of status changes, c the download.
 */
public class DownloadLauncher {

    public final Object b = new Object();
    public final DownloadModel c;
    public volatile int d = 10;

    public DownloadLauncher(DownloadModel c) {
        this.c = c;
    }

    public int a() {
        return c.getId();
    }

    /** Marks the download failed with the error and gives its snapshot. */
    public DownloadSnapshot e(Throwable error) {
        d = -1;
        return new DownloadSnapshot(a(), -1, error);
    }
}
