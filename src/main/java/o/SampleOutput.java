package o;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;

/**
 * The track o.H264Reader writes to (media3's {@link TrackOutput} as the copy calls it: the format, the
 * sample bytes from an o.ByteArrayCursor, each sample's metadata).
 */
public interface SampleOutput {
    void setFormat(Format format);

    void writeSampleData(ByteArrayCursor data, int length);

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);
}
