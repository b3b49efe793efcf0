package W3;

/** The download service: has() tells whether it already has the download, takeOver() lets it take it over. */
public interface DownloadService {

    boolean has(DownloadModel task);

    void takeOver(DownloadModel task);
}
