/*
 * Contract that reports sets of nimbus JWEAlgorithm values and EncryptionMethod values from an
 * implementation.
 */
package o;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;

import java.util.Set;

public interface JweSupport {
    Set<JWEAlgorithm> algorithms();

    Set<EncryptionMethod> encryptionMethods();
}
