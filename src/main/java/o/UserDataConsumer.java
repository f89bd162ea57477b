package o;

import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * The user-data listener o.H264Reader hands each captured user data unit to (media3's {@code UserDataReader}
 * as the copy calls it).
 */
public interface UserDataConsumer {
    void createTracks(TrackProvider extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    void consume(long pesTimeUs, ByteArrayCursor userDataPayload);
}
