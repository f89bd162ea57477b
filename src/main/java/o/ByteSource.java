/*
 * Declares one read into a byte array region that may throw IOException.
 */
package o;

import java.io.IOException;

public interface ByteSource {
    int read(byte[] bArr, int i, int i2) throws IOException;
}
