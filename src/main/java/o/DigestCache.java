/*
 * Maps Glide Keys to hex SHA-256 strings, caching results in an LRU cache with a size limit of
 * 1000. digestOf checks the cache and computes on a miss through a pooled DigestHolder. Holders
 * come from a thread-safe pool of up to 10 instances, supplied by DigestHolderFactory. Each one is
 * returned to the pool after use.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public class DigestCache {
    private final LruCache<Key, String> cache = new LruCache<>(1000L);
    private final androidx.core.util.Pools.Pool<DigestHolder> digestHolderPool = FactoryPools.threadSafe(10, new DigestHolderFactory());

    static final class DigestHolder implements FactoryPools.Poolable {
        private final StateVerifier token = StateVerifier.newInstance();
        final MessageDigest messageDigest;

        DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public StateVerifier getVerifier() {
            return this.token;
        }
    }

    public String digestOf(Key key) {
        String digest;
        // The lock covers only the cache lookup and the cache insert. Hashing runs outside the
        // lock, so two threads missing the same key may both compute it; both get the same string.
        synchronized (this.cache) {
            digest = this.cache.get(key);
        }
        if (digest == null) {
            digest = computeDigest(key);
        }
        synchronized (this.cache) {
            // Runs on hits as well as misses, which records the key as recently used again.
            this.cache.put(key, digest);
        }
        return digest;
    }

    private String computeDigest(Key key) {
        DigestHolder digestHolder = Checks.notNull(this.digestHolderPool.acquire());
        try {
            key.updateDiskCacheKey(digestHolder.messageDigest);
            // MessageDigest.digest() resets the digest after finishing, so a holder comes back to
            // the pool clean for the next key.
            return Util.sha256BytesToHex(digestHolder.messageDigest.digest());
        } finally {
            // The release in finally returns the holder to the pool even when updateDiskCacheKey
            // throws.
            this.digestHolderPool.release(digestHolder);
        }
    }
}
