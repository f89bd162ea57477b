/*
 * Stops callers from reading past the limit given to the last mark, so a later reset stays within
 * the range the delegate promised to keep. markLimit holds the bytes still allowed, and
 * Integer.MIN_VALUE means no mark is active. read, skip and available clamp to this value, and
 * consume subtracts what was actually read or skipped.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkLimitInputStream extends FilterInputStream {
    private int markLimit = Integer.MIN_VALUE;

    public MarkLimitInputStream(InputStream delegate) {
        super(delegate);
    }

    @Override
    public void mark(int readlimit) {
        synchronized (this) {
            super.mark(readlimit);
            markLimit = readlimit;
        }
    }

    @Override
    public int read() throws IOException {
        // Once the allowance reaches 0, the stream reports end of input even if the delegate has
        // more bytes.
        if (clampToLimit(1) == -1) {
            return -1;
        }

        int result = super.read();
        consume(1);
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        // For example, after mark(10) and 4 bytes read, a request for 100 bytes asks the delegate
        // for only 6.
        final int readCount = (int) clampToLimit(count);
        if (readCount == -1) {
            return -1;
        }

        int result = super.read(buffer, offset, readCount);
        consume(result);
        return result;
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            markLimit = Integer.MIN_VALUE;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        final long skipCount = clampToLimit(byteCount);
        if (skipCount == -1) {
            // Returns 0 rather than -1 because skip reports a count, not end of input.
            return 0;
        }

        long result = super.skip(skipCount);
        consume(result);
        return result;
    }

    @Override
    public int available() throws IOException {
        return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(markLimit, super.available());
    }

    private long clampToLimit(long byteCount) {
        if (markLimit == 0) {
            return -1;
        }

        return markLimit == Integer.MIN_VALUE || byteCount <= markLimit ? byteCount : markLimit;
    }

    private void consume(long byteCount) {
        if (markLimit != Integer.MIN_VALUE && byteCount != -1) {
            markLimit -= byteCount;
        }
    }
}
