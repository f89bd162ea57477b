/*
 * Declares cache-style operations keyed by CacheKey: membership and validity checks, load with a
 * WriterCallback that may throw IOException, get, remove, clear and size.
 */
package o;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.WriterCallback;

import java.io.IOException;

public interface TransitionFlag {
    void clear();

    boolean contains(CacheKey key);

    BinaryResource load(CacheKey key, WriterCallback source) throws IOException;

    void remove(CacheKey key);

    long size();

    boolean accepts(CacheKey key);

    BinaryResource get(CacheKey key);

    boolean isValid(CacheKey key);
}
