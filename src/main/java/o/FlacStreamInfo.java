/*
 * Holds the fields of a FLAC stream-info block and derives timing, buffer-size and track-format
 * values from them. The fields are either read bit by bit from a byte array or copied from another
 * instance. Instances never change: withSeekTable, withVorbisComments and withPictureFrames each
 * build a new instance through the private constructor, which recomputes both code fields.
 * mergeMetadata joins the held metadata with the caller's, and toRequestContext uses it to build a
 * media3 audio/flac Format.
 */
package o;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.VorbisUtil;
import androidx.media3.extractor.metadata.flac.PictureFrame;

import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {
    private final Metadata baseMetadata;
    public final int bitsCode;
    public final int bitsPerSample;
    public final int channels;
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final StreamOffsets seekTable;
    public final long totalSamples;

    /**
     * Maps a sample size in bits to a small code: 8→1, 12→2, 16→4, 20→5, 24→6; any other size,
     * such as 32, yields -1.
     */
    private static int bitsPerSampleCode(int i) {
        if (i == 8) {
            return 1;
        }
        switch (i) {
            case 12:
                return 2;
            case 16:
                return 4;
            case 20:
                return 5;
            case 24:
                return 6;
            default:
                return -1;
        }
    }

    /**
     * Maps a sample rate in Hz to a code from 1 to 11, for example 44100 → 9 and 88200 → 1;
     * unlisted rates such as 11025 yield -1.
     */
    private static int sampleRateCode(int i) {
        if (i == 88200) {
            return 1;
        }
        if (i == 176400) {
            return 2;
        }
        if (i == 192000) {
            return 3;
        }
        switch (i) {
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 96000:
                return 11;
            default:
                return -1;
        }
    }

    /**
     * Reads 144 bits in the order 16, 16, 24, 24, 20, 3, 5 and 36, starting at byte offset, so
     * data needs at least 18 bytes after offset.
     */
    public FlacStreamInfo(byte[] data, int offset) {
        ParsableBitArray bitReader = new ParsableBitArray(data);
        bitReader.setPosition(offset * 8);
        this.minBlockSize = bitReader.readBits(16);
        this.maxBlockSize = bitReader.readBits(16);
        this.minFrameSize = bitReader.readBits(24);
        this.maxFrameSize = bitReader.readBits(24);
        this.sampleRate = bitReader.readBits(20);
        this.sampleRateCode = sampleRateCode(this.sampleRate);
        // Channels and bit depth are stored minus one, so the 3-bit field gives 1 to 8 channels
        // and the 5-bit field 1 to 32 bits.
        this.channels = bitReader.readBits(3) + 1;
        this.bitsPerSample = bitReader.readBits(5) + 1;
        this.bitsCode = bitsPerSampleCode(this.bitsPerSample);
        this.totalSamples = bitReader.readBitsToLong(36);
        // A freshly parsed block has no seek table and no metadata; the with* methods supply them.
        this.seekTable = null;
        this.baseMetadata = null;
    }

    private FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, StreamOffsets streamOffsets, Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.sampleRateCode = sampleRateCode(this.sampleRate);
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.bitsCode = bitsPerSampleCode(this.bitsPerSample);
        this.totalSamples = totalSamples;
        this.seekTable = streamOffsets;
        this.baseMetadata = metadata;
    }

    /**
     * Microseconds are samples × 1,000,000 / rate: 441,000 samples at 44,100 Hz give 10,000,000.
     * Zero samples return Long.MIN_VALUE + 1, media3's unset-time value.
     */
    public long getDurationUs() {
        long j = this.totalSamples;
        return j == 0 ? -9223372036854775807L : (j * 1000000) / ((long) this.sampleRate);
    }

    /**
     * Converts microseconds to a sample index, rounding down and clamping to the last sample;
     * 1,500,000 µs at 44,100 Hz gives 66,150.
     */
    public long getSampleForTime(long j) {
        return Util.constrainValue((((long) this.sampleRate) * j) / 1000000, 0L, this.totalSamples - 1);
    }

    /**
     * With a known max frame size, averages min and max and adds 1 (1,000 and 3,000 give 2,001).
     * Otherwise uses the block size if fixed and positive, else 4096, times channels and bits over
     * 8, plus 64: 4096 × 2 × 16 / 8 + 64 = 16,448.
     */
    public long getApproxFrameSize() {
        long j;
        long j2;
        if (this.maxFrameSize > 0) {
            j = (((long) this.maxFrameSize) + ((long) this.minFrameSize)) / 2;
            j2 = 1;
        } else {
            int i = this.minBlockSize;
            if (i != this.maxBlockSize || i <= 0) {
                i = 4096;
            }
            j = ((long) i) * ((long) this.channels) * ((long) this.bitsPerSample) / 8;
            j2 = 64;
        }
        return j + j2;
    }

    public Format toRequestContext(byte[] data, Metadata metadata) {
        // Writes 0x80 into byte 4 of the caller's array in place before it becomes initialization
        // data, so the array needs at least five bytes and the caller sees the change.
        data[4] = -128;
        int i = this.maxFrameSize;
        // A non-positive max frame size is treated as unknown and passed on as -1.
        if (i <= 0) {
            i = -1;
        }
        return new Format.Builder().setSampleMimeType("audio/flac").setMaxInputSize(i).setChannelCount(this.channels).setSampleRate(this.sampleRate).setInitializationData(Collections.singletonList(data)).setMetadata(mergeMetadata(metadata)).build();
    }

    /**
     * Returns the held metadata with the argument's entries appended, or the argument itself,
     * possibly null, when nothing is held.
     */
    public Metadata mergeMetadata(Metadata metadata) {
        Metadata metadata2 = this.baseMetadata;
        return metadata2 != null ? metadata2.copyWithAppendedEntriesFrom(metadata) : metadata;
    }

    public FlacStreamInfo withSeekTable(StreamOffsets streamOffsets) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channels, this.bitsPerSample, this.totalSamples, streamOffsets, this.baseMetadata);
    }

    /**
     * Parsed comments are appended after any metadata already held.
     */
    public FlacStreamInfo withVorbisComments(List<String> list) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channels, this.bitsPerSample, this.totalSamples, this.seekTable, mergeMetadata(VorbisUtil.parseVorbisComments(list)));
    }

    public FlacStreamInfo withPictureFrames(List<PictureFrame> list) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRate, this.channels, this.bitsPerSample, this.totalSamples, this.seekTable, mergeMetadata(new Metadata(list)));
    }

    /**
     * Keeps both arrays exactly as given; the constructor neither copies them nor compares their
     * lengths.
     */
    public static class StreamOffsets {
        public final long[] offsets;
        public final long[] sampleNumbers;

        public StreamOffsets(long[] offsets, long[] sampleNumbers) {
            this.offsets = offsets;
            this.sampleNumbers = sampleNumbers;
        }
    }
}
