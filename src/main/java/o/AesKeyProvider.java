/*
 * Holds an AES secret key for subclasses. It also publishes, as a class-wide constant, the six AES
 * key-wrap JWE algorithms: the plain and GCM variants at 128, 192 and 256 bits. The static block
 * runs once at class load, before any instance exists, so KEY_WRAP_ALGORITHMS is ready for every
 * caller. The key is fixed at construction and afterwards only read through getSecretKey.
 */
package o;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKey;

public abstract class AesKeyProvider extends getMeasuredHeightAndState {

    public static final Set<JWEAlgorithm> KEY_WRAP_ALGORITHMS;

    static {
        Set<EncryptionMethod> encs = getOnReceiveContentMimeTypes.Instrument;
        // A LinkedHashSet keeps insertion order, so iterating KEY_WRAP_ALGORITHMS yields the three
        // plain KW variants by size first, then the three GCMKW ones.
        Set<JWEAlgorithm> keyEncAlgs = new LinkedHashSet<>();
        keyEncAlgs.add(JWEAlgorithm.A128KW);
        keyEncAlgs.add(JWEAlgorithm.A192KW);
        keyEncAlgs.add(JWEAlgorithm.A256KW);
        keyEncAlgs.add(JWEAlgorithm.A128GCMKW);
        keyEncAlgs.add(JWEAlgorithm.A192GCMKW);
        keyEncAlgs.add(JWEAlgorithm.A256GCMKW);
        // Wrapped read-only so callers cannot alter the shared constant; add or remove on it
        // throws UnsupportedOperationException.
        KEY_WRAP_ALGORITHMS = Collections.unmodifiableSet(keyEncAlgs);
        // Groups the same six algorithms by AES key length in bits, for example 192 maps to
        // {A192GCMKW, A192KW}.
        Map<Integer, Set<JWEAlgorithm>> variantKeyEncAlgs = new HashMap<>();
        Set<JWEAlgorithm> keyWrap128 = new HashSet<>();
        Set<JWEAlgorithm> keyWrap192 = new HashSet<>();
        Set<JWEAlgorithm> keyWrap256 = new HashSet<>();
        keyWrap128.add(JWEAlgorithm.A128GCMKW);
        keyWrap128.add(JWEAlgorithm.A128KW);
        keyWrap192.add(JWEAlgorithm.A192GCMKW);
        keyWrap192.add(JWEAlgorithm.A192KW);
        keyWrap256.add(JWEAlgorithm.A256GCMKW);
        keyWrap256.add(JWEAlgorithm.A256KW);
        variantKeyEncAlgs.put(128, Collections.unmodifiableSet(keyWrap128));
        variantKeyEncAlgs.put(192, Collections.unmodifiableSet(keyWrap192));
        variantKeyEncAlgs.put(256, Collections.unmodifiableSet(keyWrap256));
        Collections.unmodifiableMap(variantKeyEncAlgs);
    }

    /**
     * Final and set only by the constructor; no null check is made, so a null key is stored as
     * given.
     */
    private final SecretKey secretKey;

    protected AesKeyProvider(SecretKey secretKey) {
        this.secretKey = secretKey;
    }

    public SecretKey getSecretKey() {
        return secretKey;
    }
}
