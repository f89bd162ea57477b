package o;

import java.io.File;

/**
 * A disk cache of files under keys (Glide's disk-cache shape): the file stored for a key, a
 * writer handed the key's file to fill, and a reset that drops everything
 * ({@code NullUntrustedPackageResolver} is the cache that stores nothing).
 */
public interface FileCache {
    File getFile(CacheKey key);

    void handle(CacheKey key, Writer writer);

    void reset();

    /** Fills the file it is given; true when the entry was written. */
    interface EntryWriter {
        boolean accept(File file);
    }

    /** The writer a cache is handed for one key. */
    interface Writer extends EntryWriter {
    }
}
