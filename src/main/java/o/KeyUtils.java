package o;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

/**
 * Key helpers of the certificate-transparency log list.
 */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** A log's id: the SHA-256 hash of its public key's encoded form. */
    public static byte[] keyHash(PublicKey key) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(key.getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
