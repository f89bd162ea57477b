/*
 * Pool factory that creates a DigestHolder around a fresh SHA-256 MessageDigest for DigestCache.
 * newObject simply delegates to create.
 */
package o;

import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class DigestHolderFactory implements FactoryPools.Factory<DigestCache.DigestHolder> {
    public Object newObject() {
        return create();
    }

    public DigestCache.DigestHolder create() {
        try {
            return new DigestCache.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-256 provider is rethrown unchecked, so the pool's caller sees a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
