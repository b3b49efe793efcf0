package W3;

/** A download: id a(), url d, save path e, file name f, g = e is a directory, i = option flags. */
public class DownloadModel {

    public final int id;
    public String d;
    public String e;
    public String f;
    public boolean g;
    public int i;

    public DownloadModel(int id, String url, String path, boolean pathAsDirectory) {
        this.id = id;
        this.d = url;
        this.e = path;
        this.g = pathAsDirectory;
    }

    public int a() {
        return id;
    }
}
