package o;

import com.fentavio.storyly.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * Read side of a stream: readiness, error surfacing, flagged reads and skipping.
 */
public interface setDropdownSelectedPosition {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(FormatContainer formatContainer, DecoderInputBuffer decoderInputBuffer, int flags);

    int skipData(long position);
}
