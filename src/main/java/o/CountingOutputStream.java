/*
 * Output stream wrapper that forwards every write to the wrapped stream and keeps a running total
 * of bytes passed through, read via getCount.
 */
package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream
{
    private long count;
    
    public CountingOutputStream(final OutputStream outputStream) {
        super(outputStream);
        this.count = 0L;
    }
    
    public long getCount() {
        return this.count;
    }
    
    @Override
    public void write(final byte[] buf, final int off, final int n) throws IOException {
        this.out.write(buf, off, n);
        // The count grows only after the wrapped write returns, so a write that throws is not
        // counted.
        this.count += n;
    }
    
    @Override
    public void write(final int n) throws IOException {
        this.out.write(n);
        ++this.count;
    }
    
    @Override
    public void close() throws IOException {
        this.out.close();
    }
}
