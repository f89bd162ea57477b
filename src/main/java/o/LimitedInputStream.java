/*
 * Buffers an input stream while capping the total bytes read and honouring thread interrupts and
 * an optional overall read timeout. Every read passes through read(byte[], int, int). It returns
 * end of stream at the cap or after an interrupt, and throws once the deadline passes. readUpTo
 * drains the stream through it into a ByteBuffer. reset restores the byte budget to match the
 * mark. There is no deadline until setTimeout is called.
 */
package o;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public final class LimitedInputStream extends BufferedInputStream {
    /**
     * Set once a thread interrupt is seen; from then on every read reports end of stream.
     */
    private boolean interrupted;
    /**
     * Zero means no deadline.
     */
    private long timeoutNanos = 0L;
    private final int maxSize;
    /**
     * Bytes still allowed before the cap; checked only when limited.
     */
    private int remaining;
    private final boolean limited;
    /**
     * Base time for the deadline, taken from System.nanoTime.
     */
    private long startNanos;

    private LimitedInputStream(InputStream in, int bufferSize, int maxSize) {
        super(in, bufferSize);
        org.jsoup.helper.Validate.isTrue(maxSize >= 0);
        this.maxSize = maxSize;
        this.remaining = maxSize;
        // a maxSize of 0 means unlimited
        this.limited = maxSize != 0;
        this.startNanos = System.nanoTime();
    }

    public static LimitedInputStream wrap(InputStream in, int bufferSize, int maxSize) {
        // An already wrapped stream is returned as is, keeping its own buffer size, cap and
        // timeout rather than the ones passed.
        return in instanceof LimitedInputStream ? (LimitedInputStream) in : new LimitedInputStream(in, bufferSize, maxSize);
    }

    @Override // java.io.FilterInputStream, java.io.BufferedInputStream, java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.interrupted || (this.limited && this.remaining <= 0)) {
            return -1;
        }
        // Thread.interrupted clears the thread's interrupt status; the flag keeps the interrupt so
        // later reads also stop.
        if (Thread.interrupted()) {
            this.interrupted = true;
            return -1;
        } else if (isTimedOut()) {
            throw new SocketTimeoutException("Read timeout");
        } else {
            // For example, with 100 bytes left a request for 8192 reads at most 100.
            if (this.limited && length > this.remaining) {
                length = this.remaining;
            }
            try {
                int read = super.read(buffer, offset, length);
                this.remaining -= read;
                return read;
            } catch (SocketTimeoutException e) {
                return 0;
            }
        }
    }

    public ByteBuffer readUpTo(int maxSize) throws IOException {
        org.jsoup.helper.Validate.isTrue(maxSize >= 0, "maxSize must be 0 (unlimited) or larger");
        boolean max = maxSize > 0;
        // The buffer is no larger than the cap, up to 32768: a cap of 10000 gives a 10000-byte
        // buffer, and no cap gives 32768.
        int bufferSize = max && maxSize < 32768 ? maxSize : 32768;
        byte[] buffer = new byte[bufferSize];
        ByteArrayOutputStream bo = new ByteArrayOutputStream(bufferSize);
        while (true) {
            int read = read(buffer);
            if (read == -1) {
                break;
            }
            if (max) {
                // Trace with a cap of 10000: a read of 4000 leaves 6000 to go; a following read of
                // 7000 writes only 6000 and stops, so exactly 10000 bytes are returned.
                if (read >= maxSize) {
                    bo.write(buffer, 0, maxSize);
                    break;
                }
                maxSize -= read;
            }
            bo.write(buffer, 0, read);
        }
        return ByteBuffer.wrap(bo.toByteArray());
    }

    @Override // java.io.FilterInputStream, java.io.BufferedInputStream, java.io.InputStream
    public void reset() throws IOException {
        super.reset();
        // After rewinding to the mark, the budget is set as if only the bytes before markpos had
        // been read, so re-reading the marked bytes counts against the cap again.
        this.remaining = this.maxSize - markpos;
    }

    /**
     * current is a System.nanoTime value marking the start. timeoutMillis is converted to
     * nanoseconds, so 5000 ms becomes 5,000,000,000 ns, and 0 turns the deadline off.
     */
    public LimitedInputStream setTimeout(long current, long timeoutMillis) {
        this.startNanos = current;
        this.timeoutNanos = timeoutMillis * 1000000L;
        return this;
    }

    private boolean isTimedOut() {
        if (this.timeoutNanos == 0L) {
            return false;
        }
        // Compares elapsed time as a difference of nanoTime values, a form that stays valid even
        // if nanoTime wraps.
        if (System.nanoTime() - this.startNanos > this.timeoutNanos) {
            return true;
        }
        return false;
    }
}
