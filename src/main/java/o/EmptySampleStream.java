/*
 * Sample stream that is always ready and has no samples. Every read immediately reports end of
 * stream, and it never raises an error.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

public final class EmptySampleStream implements SampleStream {
    @Override
    public void maybeThrowError() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        // Flag 4 is Media3's end-of-stream buffer flag, and -4 is the buffer-read result code.
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }
}
