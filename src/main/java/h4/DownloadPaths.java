package h4;

import java.io.File;

/** Download path helpers. */
public final class DownloadPaths {

    private DownloadPaths() {
    }

    /** The file path of fileName in directory. */
    public static String filePath(String directory, String fileName) {
        if (directory == null || fileName == null) {
            return null;
        }
        return new File(directory, fileName).getAbsolutePath();
    }
}
