/*
 * Keeps a cache under a byte limit by evicting the least recently touched spans first. Spans are
 * tracked in a TreeSet ordered by touch time, together with a running byte total that every add,
 * remove and touch callback updates. Eviction runs before a file of known length starts and after
 * each added span.
 */
package common;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;

import java.util.TreeSet;

public final class LruCacheEvictor implements SpanEvictor {
    private long currentSize;
    private final long maxSize;
    private final TreeSet<CacheSpan> spans = new TreeSet<>(LruCacheEvictor::compareByTouchTime);

    @Override
    public final boolean requiresCacheSpanTouches() {
        return true;
    }

    public LruCacheEvictor(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final void onStartFile(Cache cache, long length) {
        if (length != -1) {
            // A length of -1 evicts nothing up front; space is then reclaimed as each span is
            // added.
            evictToFit(cache, length);
        }
    }

    @Override
    public final void onSpanAdded(Cache cache, CacheSpan span) {
        this.spans.add(span);
        this.currentSize += span.length;
        evictToFit(cache, 0);
    }

    @Override
    public final void onSpanRemoved(CacheSpan span) {
        this.spans.remove(span);
        this.currentSize -= span.length;
    }

    @Override
    public final void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // A TreeSet cannot reorder an element in place, so the old span is removed and the new one
        // inserted under its fresh touch time.
        onSpanRemoved(oldSpan);
        onSpanAdded(cache, newSpan);
    }

    // Removes least recently touched spans until the required space fits.
    private void evictToFit(Cache cache, long requiredSpace) {
        while (this.currentSize + requiredSpace > this.maxSize && !this.spans.isEmpty()) {
            // The loop ends only because the cache reports each removal back through
            // onSpanRemoved, which shrinks spans and currentSize.
            cache.removeSpan(this.spans.first());
        }
    }

    // Orders spans by last touch time, falling back to the spans' own ordering on ties.
    public static int compareByTouchTime(CacheSpan first, CacheSpan second) {
        long difference = first.lastTouchTimestamp - second.lastTouchTimestamp;
        if (difference == 0) {
            return first.compareTo(second);
        }
        // Comparing the timestamps directly, instead of the sign of their difference, keeps the
        // order correct even when the subtraction overflows.
        return first.lastTouchTimestamp < second.lastTouchTimestamp ? -1 : 1;
    }
}
