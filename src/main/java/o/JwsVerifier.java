/*
 * Takes a JWSHeader, raw content bytes and a Base64URL signature, and answers with a boolean or
 * throws JOSEException.
 */
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

public interface JwsVerifier extends JwsSupport {
    boolean verify(JWSHeader header, byte[] content, Base64URL signature) throws JOSEException;
}
