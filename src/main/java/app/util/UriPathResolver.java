/*
 * Maps a URI path of the form /root-name/relative-path to a file under the directory registered
 * for that name, rejecting unknown roots and any result outside the root.
 */
package app.util;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class UriPathResolver implements PathStrategy {
  public final String authority;
  public final HashMap<String, File> rootsByName = new HashMap<>();

  public UriPathResolver(String authority) {
    this.authority = authority;
  }

  @Override
  public final File getFileForUri(Uri uri) {
    String path = uri.getEncodedPath(), root;
    // For encoded path /images/a%20b.png the slash at index 7 splits root images from path a
    // b.png, both decoded; a path with no second slash makes substring throw.
    int index = path.indexOf('/', 1);
    root = Uri.decode(path.substring(1, index));
    path = Uri.decode(path.substring(index + 1));

    File file = rootsByName.get(root);
    if (file == null) {
      throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }

    File resolved = new File(file, path);
    try {
      // Canonicalizing resolves .. segments and symbolic links, so the check below sees the real
      // location.
      resolved = resolved.getCanonicalFile();
    } catch (IOException e) {
      throw new IllegalArgumentException("Failed to resolve canonical path for " + resolved);
    }

    // The resolved file must be the root itself or lie inside it, not in a sibling sharing its prefix.
    String rootPath = file.getPath();
    if (!rootPath.endsWith(File.separator)) rootPath += File.separator;
    String resolvedPath = resolved.getPath();
    if (!resolvedPath.equals(file.getPath()) && !resolvedPath.startsWith(rootPath)) {
      throw new SecurityException("Resolved path jumped beyond configured root");
    }
    return resolved;
  }
}
