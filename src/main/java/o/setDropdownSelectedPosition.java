/*
 * Readable stream contract: readiness, a possible IOException, reads into a FormatHolder or
 * DecoderInputBuffer under flags, and skipping by position.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

import java.io.IOException;

public interface setDropdownSelectedPosition {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatHolder formatContainer, DecoderInputBuffer decoderInputBuffer, int flags);

    int skipData(long position);
}
