/*
 * Gives Glide's disk LRU cache a folder inside the app's cache directory. The folder is worked out
 * through a directory getter that the superclass holds. The shorter constructors fill in the
 * default folder name and a size of 262144000 bytes (250 MiB).
 */
package common;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class CacheDirDiskCacheFactory extends DiskLruCacheFactory
{
    public CacheDirDiskCacheFactory(final Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }
    
    public CacheDirDiskCacheFactory(final Context context, final long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }
    
    public CacheDirDiskCacheFactory(final Context context, final String diskCacheName, final long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                // Returns null when the context has no cache directory. A null name puts the cache
                // directly in the cache directory itself.
                final File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(cacheDir, diskCacheName);
                }
                return cacheDir;
            }
        }, diskCacheSize);
    }
}
