package app;

import java.util.Arrays;

/** One signed certificate timestamp (RFC 6962 section 3.2): version, log id, time, extensions and signature. */
public final class CertificateTimestamp {
    public final int version;
    public final byte[] logId;
    public final long timestamp;
    public final byte[] extensions;
    public final int hashAlgorithm;
    public final int signatureAlgorithm;
    public final byte[] signature;

    public CertificateTimestamp(int version, byte[] logId, long timestamp, byte[] extensions,
                                int hashAlgorithm, int signatureAlgorithm, byte[] signature) {
        this.version = version;
        this.logId = logId;
        this.timestamp = timestamp;
        this.extensions = extensions;
        this.hashAlgorithm = hashAlgorithm;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CertificateTimestamp)) return false;
        CertificateTimestamp t = (CertificateTimestamp) o;
        return version == t.version && timestamp == t.timestamp && hashAlgorithm == t.hashAlgorithm
                && signatureAlgorithm == t.signatureAlgorithm && Arrays.equals(logId, t.logId)
                && Arrays.equals(extensions, t.extensions) && Arrays.equals(signature, t.signature);
    }

    @Override
    public int hashCode() {
        return (31 * Arrays.hashCode(logId) + Long.hashCode(timestamp)) * 31 + Arrays.hashCode(signature);
    }
}
