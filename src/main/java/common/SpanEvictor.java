package common;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;

/**
 * Decides which cached spans of a media cache to drop: told when a file starts and when spans are
 * added, removed or touched (the members {@link LruCacheEvictor} implements).
 */
public interface SpanEvictor {
    boolean requiresCacheSpanTouches();

    void onStartFile(Cache cache, long length);

    void onSpanAdded(Cache cache, CacheSpan span);

    void onSpanRemoved(CacheSpan span);

    void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
}
