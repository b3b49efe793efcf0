package app.util;

import android.net.Uri;

import java.io.File;

/** Maps a content uri of a file provider back to the file it names. */
public interface PathStrategy {

    File getFileForUri(Uri uri);
}
