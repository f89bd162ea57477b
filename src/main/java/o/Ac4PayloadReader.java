/*
 * Reads an AC-4 elementary stream from transport-stream payloads and turns it into samples on one
 * audio track. consume runs a three-state loop: it hunts for the two-byte sync pattern, gathers a
 * 16-byte header, then copies the rest of the frame. headerBits and scratch share the header
 * buffer, so updateFormat parses as bits the same bytes that go to the track. createTracks must
 * run before consume, packetStarted supplies the timestamp for the next frame, and seek drops any
 * partial frame.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Ac4Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class Ac4PayloadReader implements ElementaryStreamReader {
    private final ParsableBitArray headerBits;
    private final ParsableByteArray scratch;
    private final String language;
    private int state;
    /**
     * Counts bytes of the current frame already handled, header included; state 1 compares it with
     * 16 and state 2 with frameSize.
     */
    private int position;
    /**
     * Carries a trailing 172 byte across consume calls, so a sync pattern split between two
     * payloads is still found.
     */
    private boolean lastWasSync;
    private boolean flag;
    private long pendingTimeUs;
    private TrackOutput trackOutput;
    private String mimeType;
    private Format requestContext;
    private int frameSize;
    private long frameDurationUs;

    public Ac4PayloadReader() {
        this(null);
    }

    public Ac4PayloadReader(String language) {
        this.headerBits = new ParsableBitArray(new byte[16]);
        // Built on headerBits.data, so header bytes filled through scratch are the ones
        // parseAc4SyncframeInfo reads.
        this.scratch = new ParsableByteArray(headerBits.data);
        this.state = 0;
        this.position = 0;
        this.lastWasSync = false;
        this.flag = false;
        // The large negative constant is media3's unset-time value; no timestamp is known yet.
        this.pendingTimeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public void seek() {
        state = 0;
        position = 0;
        lastWasSync = false;
        flag = false;
        pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        mimeType = idGenerator.getFormatId();
        trackOutput = output.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void packetStarted(long pts, int flags) {
        // Only a real timestamp replaces the pending one; otherwise the running time kept from
        // earlier frames stays.
        if (pts != -9223372036854775807L) {
            pendingTimeUs = pts;
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        Checks.checkNotNull(trackOutput);

        while(data.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    if (findHeader(data)) {
                        state = 1;
                        // Writes the matched sync bytes back into the header (-84 is the byte 172)
                        // and sets position to 2, so fillBuffer reads only the remaining 14 header
                        // bytes.
                        this.scratch.getData()[0] = -84;
                        this.scratch.getData()[1] = (byte)(this.flag ? 65 : 64);
                        this.position = 2;
                    }
                    continue;
                case 1:
                    // Returns false when the payload ends mid-header; position keeps the progress
                    // so the next consume call resumes there.
                    if (this.fillBuffer(data, this.scratch.getData(), 16)) {
                        this.updateFormat();
                        this.scratch.setPosition(0);
                        this.trackOutput.sampleData(this.scratch, 16);
                        this.state = 2;
                    }
                    continue;
                case 2:
                    // position already counts the 16 header bytes, so a frameSize of 1000 copies
                    // 984 more bytes, possibly over several calls.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.position);
                    this.trackOutput.sampleData(data, bytesToRead);
                    this.position += bytesToRead;
                    if (this.position == this.frameSize) {
                        // Without a timestamp the bytes are still written but no sample is
                        // committed; otherwise the sample gets flag 1 (media3's key-frame flag),
                        // and time advances one frame duration.
                        if (this.pendingTimeUs != -9223372036854775807L) {
                            this.trackOutput.sampleMetadata(this.pendingTimeUs, 1, this.frameSize, 0, null);
                            this.pendingTimeUs += this.frameDurationUs;
                        }

                        this.state = 0;
                    }
                default:
                    break;
            }
        }

    }

    private boolean fillBuffer(ParsableByteArray source, byte[] buffer, int size) {
        int bytesToRead = Math.min(source.bytesLeft(), size - this.position);
        source.readBytes(buffer, this.position, bytesToRead);
        this.position += bytesToRead;
        return this.position == size;
    }

    /**
     * Consumes bytes until 172 is followed by 64 or 65; flag records a 65. For input 172 172 64,
     * the second 172 keeps lastWasSync true, so the match still succeeds.
     */
    private boolean findHeader(ParsableByteArray source) {
        while(source.bytesLeft() > 0) {
            if (!this.lastWasSync) {
                this.lastWasSync = source.readUnsignedByte() == 172;
            } else {
                int next = source.readUnsignedByte();
                this.lastWasSync = next == 172;
                if (next == 64 || next == 65) {
                    this.flag = next == 65;
                    return true;
                }
            }
        }

        return false;
    }

    private void updateFormat() {
        this.headerBits.setPosition(0);
        Ac4Util.SyncFrameInfo format = Ac4Util.parseAc4SyncframeInfo(this.headerBits);
        // A new Format goes out only for the first frame or when channel count, sample rate or
        // MIME type changes.
        if (this.requestContext == null || format.channelCount != this.requestContext.channelCount || format.sampleRate != this.requestContext.sampleRate || !"audio/ac4".equals(this.requestContext.sampleMimeType)) {
            this.requestContext = (new Format.Builder()).setId(this.mimeType).setSampleMimeType("audio/ac4").setChannelCount(format.channelCount).setSampleRate(format.sampleRate).setLanguage(this.language).build();
            this.trackOutput.format(this.requestContext);
        }

        this.frameSize = format.frameSize;
        // Truncated microseconds: 2048 samples at 48000 Hz give 2048000000 / 48000 = 42666.
        this.frameDurationUs = (long)format.sampleCount * 1000000L / (long)this.requestContext.sampleRate;
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
    }

}
