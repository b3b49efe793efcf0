package pool;

import java.io.File;

/** Writes one disk-cache entry into the given file; true when it was written. */
public interface ListPool {

    boolean write(File file);
}
