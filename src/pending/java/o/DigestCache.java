package o;

import java.security.MessageDigest;

public class DigestCache {
    /**
     * Holds at most 1000 entries.
     */
    private final BoundedCache<CacheKey, String> cache = new BoundedCache<>(1000L);
    private final androidx.core.util.Pools.Pool<DigestHolder> digestHolderPool = ObjectPools.threadSafe(10, new DigestHolderFactory());

    static final class DigestHolder implements ObjectPools.Pooled {
        private final StateChecker token = StateChecker.newInstance();
        final MessageDigest messageDigest;

        DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public StateChecker getStateChecker() {
            return this.token;
        }
    }

    public String digestOf(CacheKey key) {
        String digest;
        synchronized (this.cache) {
            digest = this.cache.get(key);
        }
        // The lock is released while computing, so two threads may both compute the same key's
        // digest; both store the same value.
        if (digest == null) {
            digest = computeDigest(key);
        }
        synchronized (this.cache) {
            // The entry is stored again even on a hit.
            this.cache.put(key, digest);
        }
        return digest;
    }

    private String computeDigest(CacheKey key) {
        DigestHolder digestHolder = Checks.notNull(this.digestHolderPool.acquire());
        try {
            key.updateDigest(digestHolder.messageDigest);
            return HexEncoding.toHexString(digestHolder.messageDigest.digest());
        } finally {
            // Released in finally so a throwing key does not drain the pool.
            this.digestHolderPool.release(digestHolder);
        }
    }
}
