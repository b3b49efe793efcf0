package W3;

/** Starts a download: options, url, save path, path is a directory; true when it started. */
public interface DownloadStarter {

    boolean start(int options, String url, String path, boolean pathAsDirectory);
}
