/*
 * Base contract that reports a set of JWSAlgorithm values; JwsSigner and JwsVerifier both extend
 * it.
 */
package o;

import com.nimbusds.jose.JWSAlgorithm;

import java.util.Set;

public interface JwsSupport {
    Set<JWSAlgorithm> supportedAlgorithms();
}
