/*
 * KeyProvider that can also give its key as raw bytes, or fail with a JOSEException.
 */
package o;

import com.nimbusds.jose.JOSEException;

public interface KeyBytesProvider extends KeyProvider {
    byte[] toBytes() throws JOSEException;
}
