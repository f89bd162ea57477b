package o;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream that, once closed, can be pointed at another stream with
 * {@link #reset(OutputStream)}, keeping its buffer (the stories SDK's cache sink writes each cache
 * fragment through one of these).
 */
public final class ReusableOutputStream extends BufferedOutputStream {
    private boolean closed;

    public ReusableOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        try {
            flush();
        } finally {
            out.close();
        }
    }

    public void reset(OutputStream out) {
        if (!closed) {
            throw new IllegalStateException("reset before close");
        }
        this.out = out;
        count = 0;
        closed = false;
    }
}
