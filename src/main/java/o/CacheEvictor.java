package o;

import androidx.media3.datasource.cache.Cache;

/**
 * A cache listener that can also remove content from the cache.
 */
public interface CacheEvictor extends Cache.Listener {
    void evict(Cache cache, long required);

    boolean needsEviction();
}
