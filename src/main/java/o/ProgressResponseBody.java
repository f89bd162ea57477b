/*
 * Wraps an OkHttp response body so that reading it reports progress to a listener. Media type and
 * length come from the wrapped body. source() builds one buffered source over a counting
 * ForwardingSource on first use and returns it on later calls, so every read through it adds to
 * totalBytesRead and calls onProgress. getBytesRead exposes that running total.
 */
package o;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    /** Told the bytes read so far, the body's length and whether the body is done. */
    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    private BufferedSource bufferedSource;
    private final ProgressListener progressListener;
    private final ResponseBody responseBody;
    /**
     * Running total, advanced only inside the forwarding source's read.
     */
    private long totalBytesRead;

    public ProgressResponseBody(ResponseBody responseBody2, ProgressListener listener) {
        this.responseBody = responseBody2;
        this.progressListener = listener;
        this.totalBytesRead = 0;
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    public long getBytesRead() {
        return this.totalBytesRead;
    }

    @Override
    public BufferedSource source() {
        // Built once; later calls share this source and any bytes it has buffered.
        if (this.bufferedSource == null) {
            this.bufferedSource = Okio.buffer(wrapSource(this.responseBody.source()));
        }
        return this.bufferedSource;
    }

    // Counts the bytes read and reports progress after every read; -1 marks the end of the body.
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            @Override
            public long read(Buffer buffer, long j) throws IOException {
                // j is the most bytes requested, and fewer may come back.
                long read = super.read(buffer, j);
                ProgressResponseBody progressResponseBody = ProgressResponseBody.this;
                // A -1 end-of-body read adds nothing but still sends a final callback with done
                // true. For example, reads of 8192 and 1808 bytes from a 10000-byte body report
                // (8192, 10000, false), (10000, 10000, false) and (10000, 10000, true). The length
                // is -1 when OkHttp does not know it.
                long j2 = 0;
                if (read != -1) {
                    j2 = read;
                }
                progressResponseBody.totalBytesRead = progressResponseBody.totalBytesRead + j2;
                ProgressResponseBody.this.progressListener.onProgress(ProgressResponseBody.this.totalBytesRead, ProgressResponseBody.this.responseBody.contentLength(), read == -1);
                return read;
            }
        };
    }
}
