package W3;

/** A download: id, url, save path, file name, whether the path is a directory, option flags. */
public class DownloadModel {

    public final int id;
    public String url;
    public String path;
    public String fileName;
    public boolean pathAsDirectory;
    public int options;

    public DownloadModel(int id, String url, String path, boolean pathAsDirectory) {
        this.id = id;
        this.url = url;
        this.path = path;
        this.pathAsDirectory = pathAsDirectory;
    }

    public int getId() {
        return id;
    }
}
