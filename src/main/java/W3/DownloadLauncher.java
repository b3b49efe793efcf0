package W3;

import d4.DownloadSnapshot;

/**
 * Moves one download into the download service. status: 10 waiting for the launch pool,
 * 11 handed to the service, -2 paused, -1 error.
 */
public class DownloadLauncher {

    public final Object statusLock = new Object();
    public final DownloadModel model;
    public volatile int status = 10;

    public DownloadLauncher(DownloadModel model) {
        this.model = model;
    }

    public int getId() {
        return model.getId();
    }

    /** Marks the download failed with the error and gives its snapshot. */
    public DownloadSnapshot fail(Throwable error) {
        status = -1;
        return new DownloadSnapshot(getId(), -1, error);
    }
}
