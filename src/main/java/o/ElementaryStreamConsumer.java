package o;

import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * The elementary stream reader shape o.H264Reader (media3's {@code H263Reader} copy) implements: media3's
 * {@code ElementaryStreamReader} in an older form ({@code reset} for {@code seek}, a no-argument
 * {@code packetFinished}, the payload as an o.ByteArrayCursor, tracks from an o.TrackProvider).
 */
public interface ElementaryStreamConsumer {
    void reset();

    void createTracks(TrackProvider extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    void packetStarted(long pesTimeUs, int flags);

    void consume(ByteArrayCursor data);

    void packetFinished();
}
