package o;

import java.util.Date;

/** A signed certificate timestamp: the time a log promised to include the certificate. */
public final class SignedCertificateTimestamp {
    private final Date timestamp;

    public SignedCertificateTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public Date getTimestamp() {
        return timestamp;
    }
}
