package app;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads TLS-style length-prefixed data: a two-byte big-endian length, then that many bytes (RFC 6962 lists). */
public final class LengthPrefixedReader {
    private LengthPrefixedReader() {
    }

    public static int readLength(InputStream in) throws IOException {
        int high = in.read();
        int low = in.read();
        if (high < 0 || low < 0) {
            throw new EOFException("Missing length prefix");
        }
        return (high << 8) | low;
    }

    public static byte[] readBlock(InputStream in) throws IOException {
        return readFully(in, readLength(in));
    }

    static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] out = new byte[length];
        int done = 0;
        while (done < length) {
            int n = in.read(out, done, length - done);
            if (n < 0) {
                throw new EOFException("Expected " + length + " bytes, got " + done);
            }
            done += n;
        }
        return out;
    }
}
