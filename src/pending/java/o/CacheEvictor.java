package o;

import com.fentavio.storyly.exoplayer2.datasource.upstream.cache.Cache;

/**
 * A cache instrument that can also remove content from the cache.
 */
public interface CacheEvictor extends Cache.Instrument {
    void evict(Cache cache, long required);

    boolean needsEviction();
}
