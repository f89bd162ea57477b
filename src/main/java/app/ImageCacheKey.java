package app;

import com.facebook.cache.common.CacheKey;

/**
 * An image cache key: Fresco's CacheKey under the name this package uses.
 */
public interface ImageCacheKey extends CacheKey {
}
