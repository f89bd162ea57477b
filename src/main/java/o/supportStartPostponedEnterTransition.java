/*
 * Output stream that forwards writes to a wrapped stream and counts the bytes passed through.
 * finish marks it closed so later writes throw IllegalStateException, while close does nothing and
 * leaves the wrapped stream open.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

class supportStartPostponedEnterTransition extends OutputStream {
    private OutputStream out;
    private boolean closed;
    private long bytesWritten = 0;

    public supportStartPostponedEnterTransition(OutputStream outputStream) {
        this.out = outputStream;
        this.closed = false;
    }

    @Override 
    public void write(int i) throws IOException {
        // The single-byte and whole-array writes both funnel into the three-argument write, so the
        // closed check and the count apply to all three.
        write(new byte[]{(byte) i});
    }

    @Override 
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override 
    public void write(byte[] bArr, int i, int i2) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("ZipEntryOutputStream is closed");
        }
        this.out.write(bArr, i, i2);
        // Adds the requested length, not the offset, so write(buf, 4, 10) adds 10.
        this.bytesWritten += i2;
    }

    public void finish() throws IOException {
        this.closed = true;
    }

    public long getBytesWritten() {
        return this.bytesWritten;
    }

    /**
     * Neither sets closed nor closes the wrapped stream; only finish stops further writes.
     */
    @Override 
    public void close() throws IOException {
    }
}
