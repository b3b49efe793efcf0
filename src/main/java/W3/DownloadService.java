package W3;

/** The download service: b() tells whether it already has the download, c() lets it take it over. */
public interface DownloadService {

    boolean b(DownloadModel task);

    void c(DownloadModel task);
}
