package imagecompress;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens http(s) connections for image downloads. */
public final class DoodleCanvas {

    /** Connect and read timeout in seconds when none is given. */
    public static final int DEFAULT_TIMEOUT = 10;

    private DoodleCanvas() {
    }

    /** A GET connection to uri with the timeout in seconds, or null when it cannot be opened. */
    public static HttpURLConnection openConnection(Uri uri, int timeoutSeconds) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(timeoutSeconds * 1000);
            connection.setReadTimeout(timeoutSeconds * 1000);
            connection.setRequestMethod("GET");
            return connection;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
