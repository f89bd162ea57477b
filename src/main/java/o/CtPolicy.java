package o;

import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * A certificate-transparency policy: from a leaf certificate and the result of checking each of its
 * signed certificate timestamps (by log id), whether the certificate is trusted
 * ({@code DefaultCtPolicy} is the Chrome-style policy).
 */
public interface CtPolicy {
    PolicyResult verify(X509Certificate leafCertificate, Map<String, ? extends SctResult> sctResults);
}
