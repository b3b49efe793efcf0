package W3;

/** A posted step of the download manager. */
public interface DownloadStep {

    void a();
}
