/*
 * Reads a fixed-layout stream header record and exposes its stream code as a track type and its
 * start time in microseconds.
 */
package app;

import androidx.media3.common.util.Util;

final class StreamHeader implements Chunk {
    public final int flags;
    public final int format;
    public final int seconds;
    public final int timescale;
    public final int timestamp;

    /**
     * Consumes 48 bytes in order; the int after the first skip is read and discarded.
     */
    public static StreamHeader parse(ParsableBuffer data) {
        int format = data.readIntLe();
        data.skip(12);
        data.readIntLe();
        int seconds = data.readIntLe();
        int timescale = data.readIntLe();
        data.skip(4);
        int timestamp = data.readIntLe();
        int flags = data.readIntLe();
        data.skip(8);
        return new StreamHeader(format, seconds, timescale, timestamp, flags);
    }

    private StreamHeader(int format, int seconds, int timescale, int timestamp, int flags) {
        this.format = format;
        this.seconds = seconds;
        this.timescale = timescale;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    // Maps the "vids", "auds" and "txts" stream codes to a track type; -1 when unsupported.
    public int getChannels() {
        int format = this.format;
        if (format == 1935960438) {
            return 2;
        }
        if (format != 1935963489) {
            if (format != 1937012852) {
                // The -1 returned here becomes the track type that later format chunks in the same
                // list receive.
                Diagnostics.reportUnsupportedStreamType();
                return -1;
            }
            return 3;
        }
        return 1;
    }

    @Override
    public int getType() {
        return 1752331379;
    }

    /**
     * Computes timestamp * seconds * 1000000 / timescale through Util.scaleLargeTimestamp; for
     * example 250, 1 and 25 give 10000000.
     */
    public long getTimestampMicros() {
        return Util.scaleLargeTimestamp((long) this.timestamp, this.seconds * 1000000L, this.timescale);
    }
}
