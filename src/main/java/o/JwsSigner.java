/*
 * JwsSupport extension whose no-argument sign() returns a Base64URL value or throws JOSEException.
 */
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.util.Base64URL;

public interface JwsSigner extends JwsSupport {
    Base64URL sign() throws JOSEException;
}
