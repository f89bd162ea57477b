package app;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses one serialized SignedCertificateTimestamp (RFC 6962 section 3.2): version (1 byte), log id
 * (32), timestamp (8, ms since the epoch), extensions (2-byte length), hash and signature algorithm
 * (1 byte each) and the signature (2-byte length).
 */
public final class CertificateTimestampParser {
    public static final CertificateTimestampParser INSTANCE = new CertificateTimestampParser();

    private CertificateTimestampParser() {
    }

    public static CertificateTimestamp parse(InputStream in) throws IOException {
        int version = readByte(in);
        byte[] logId = LengthPrefixedReader.readFully(in, 32);
        long timestamp = 0;
        for (int i = 0; i < 8; i++) {
            timestamp = (timestamp << 8) | readByte(in);
        }
        byte[] extensions = LengthPrefixedReader.readBlock(in);
        int hashAlgorithm = readByte(in);
        int signatureAlgorithm = readByte(in);
        byte[] signature = LengthPrefixedReader.readBlock(in);
        return new CertificateTimestamp(version, logId, timestamp, extensions, hashAlgorithm, signatureAlgorithm, signature);
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new java.io.EOFException("Truncated certificate timestamp");
        }
        return b;
    }
}
