package d4;

/** A download's state at one moment: id, status (-1 error) and the error. */
public class DownloadSnapshot {

    public final int id;
    public final int status;
    public final Throwable error;

    public DownloadSnapshot(int id, int status, Throwable error) {
        this.id = id;
        this.status = status;
        this.error = error;
    }
}
