/*
 * Declares a key-based file cache: look up a file, write an entry, or clear everything.
 */
package app.memcache;

import java.io.File;

import pool.ListPool;

public interface DiskCache
{
    File getFile(keys.Key key);

    void put(keys.Key key, ListPool writer);

    void clear();
}
