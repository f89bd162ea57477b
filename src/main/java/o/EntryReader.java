/*
 * Checks an entry header in a byte stream against known FLAC stream metadata and extracts a
 * position value from it. readEntry peeks the two marker bytes from an ExtractorInput, peeks up to
 * 14 more bytes into a 16-byte buffer, restores the peek position and passes the buffer to
 * matchesEntry. matchesEntry checks the packed 32-bit fields, then reads the variable-length parts
 * in stream order: the coded value, an optional size, an optional sample rate and a closing
 * checksum byte. readLength reads only the coded value and throws ParserException if it is
 * malformed.
 */
package o;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorUtil;
import androidx.media3.extractor.FlacStreamMetadata;

import java.io.IOException;

/**
 * Checks and parses one entry header against a FlacStreamMetadata. The header is the marker followed by
 * packed fields and bit-coded values.
 */
public final class EntryReader {

    public static final class Result {
        public long value;
    }

    public static boolean matchesEntry(ParsableByteArray reader, FlacStreamMetadata format, int marker, Result result) {
        // Start offset of the header; matchesPrefix checksums from here.
        int length = reader.getPosition();
        long readLong = reader.readUnsignedInt();
        // The upper 16 bits of the header must match the expected marker.
        if ((readLong >>> 16) != ((long) marker)) {
            return false;
        }
        // Because the marker has already matched, this bit is the marker's own low bit: an odd
        // marker means variable sizing.
        boolean variableSize = ((readLong >>> 16) & 1) == 1;
        int limitKey = (int) ((readLong >> 12) & 15);
        int sampleRateKey = (int) ((readLong >> 8) & 15);
        int optionalKey = (int) ((readLong >> 1) & 7);
        boolean reservedBitSet = (readLong & 1) == 1;
        // Order matters: the && chain stops at the first failure, and readValue, fitsLimit and
        // matchesSampleRate each consume bytes from reader, so they have to run in the order their
        // fields appear.
        return isFieldValid((int) ((readLong >> 4) & 15), format)
                && matchesOptionalField(optionalKey, format)
                && !reservedBitSet
                && readValue(reader, format, variableSize, result)
                && fitsLimit(reader, format, limitKey)
                && matchesSampleRate(reader, format, sampleRateKey)
                && matchesPrefix(reader, length);
    }

    public static boolean readEntry(ExtractorInput byteSource, FlacStreamMetadata trackFormat, int marker, Result result) throws IOException {
        long peekPosition = byteSource.getPeekPosition();
        byte[] header = new byte[2];
        byteSource.peekFully(header, 0, 2);
        // Only the two marker bytes are peeked at first, so a mismatch is rejected before anything
        // else is read.
        if ((((header[0] & 255) << 8) | (header[1] & 255)) != marker) {
            byteSource.resetPeekPosition();
            // Resets and then re-advances by the original offset, leaving the caller's peek
            // position as it was on entry; the success path does the same.
            byteSource.advancePeekPosition((int) (peekPosition - byteSource.getPosition()));
            return false;
        }
        ParsableByteArray bitReader = new ParsableByteArray(16);
        System.arraycopy(header, 0, bitReader.getData(), 0, 2);
        // The limit is the number of bytes actually peeked, which can be fewer than 16 near the
        // end of the input.
        bitReader.setLimit(ExtractorUtil.peekToLength(byteSource, bitReader.getData(), 2, 14));
        byteSource.resetPeekPosition();
        byteSource.advancePeekPosition((int) (peekPosition - byteSource.getPosition()));
        return matchesEntry(bitReader, trackFormat, marker, result);
    }

    public static long readLength(ExtractorInput byteSource, FlacStreamMetadata trackFormat) throws IOException {
        byteSource.resetPeekPosition();
        // Skips the first byte and peeks the second, whose low bit is the variable-size flag; the
        // next two bytes are skipped so the coded value comes next.
        byteSource.advancePeekPosition(1);
        byte[] flagByte = new byte[1];
        byteSource.peekFully(flagByte, 0, 1);
        boolean variableSize = (flagByte[0] & 1) == 1;
        byteSource.advancePeekPosition(2);
        int size = variableSize ? 7 : 6;
        ParsableByteArray bitReader = new ParsableByteArray(size);
        bitReader.setLimit(ExtractorUtil.peekToLength(byteSource, bitReader.getData(), 0, size));
        // The peek position is reset, so nothing is consumed from the input.
        byteSource.resetPeekPosition();
        Result result = new Result();
        if (!readValue(bitReader, trackFormat, variableSize, result)) {
            throw ParserException.createForMalformedContainer(null, null);
        }
        return result.value;
    }

    /**
     * Maps a 4-bit key to a size: 1 gives 192; 2 to 5 give 576 doubled per step (3 gives 1152); 6
     * and 7 read an 8-bit or 16-bit value and add one; 8 to 15 give 256 doubled per step (10 gives
     * 1024); 0 gives -1.
     */
    public static int getSizeForIndex(ParsableByteArray bitReader, int index) {
        if (index == 1) {
            return 192;
        }
        if (index >= 2 && index <= 5) {
            return 576 << (index - 2);
        }
        if (index == 6) {
            return bitReader.readUnsignedByte() + 1;
        }
        if (index == 7) {
            return bitReader.readUnsignedShort() + 1;
        }
        if (index < 8 || index > 15) {
            return -1;
        }
        return 256 << (index - 8);
    }

    /**
     * Keys up to 7 must equal the channel count minus one (1 for two channels); 8 to 10 are
     * accepted only for two-channel streams; 11 to 15 fail.
     */
    private static boolean isFieldValid(int key, FlacStreamMetadata trackFormat) {
        boolean valid = false;
        if (key <= 7) {
            if (key == trackFormat.channels - 1) {
                valid = true;
            }
            return valid;
        } else if (key <= 10 && trackFormat.channels == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Key 0 matches any stream; any other key must equal bitsPerSampleLookupKey.
     */
    private static boolean matchesOptionalField(int key, FlacStreamMetadata trackFormat) {
        return key == 0 || key == trackFormat.bitsPerSampleLookupKey;
    }

    private static boolean readValue(ParsableByteArray bitReader, FlacStreamMetadata trackFormat, boolean variableSize, Result result) {
        try {
            // A malformed coding throws NumberFormatException, which gives false. On a fixed-size
            // stream the number is scaled: 3 with maxBlockSizeSamples 4096 gives 12288.
            long readUnsignedLong = bitReader.readUtf8EncodedLong();
            if (!variableSize) {
                readUnsignedLong *= (long) trackFormat.maxBlockSizeSamples;
            }
            result.value = readUnsignedLong;
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    private static boolean fitsLimit(ParsableByteArray bitReader, FlacStreamMetadata trackFormat, int key) {
        int sizeForIndex = getSizeForIndex(bitReader, key);
        return sizeForIndex != -1 && sizeForIndex <= trackFormat.maxBlockSizeSamples;
    }

    /**
     * Key 0 accepts without reading; 1 to 11 must equal sampleRateLookupKey; 12 reads one byte in
     * thousands (44 gives 44000); 13 reads 16 bits in Hz; 14 reads 16 bits in tens (4410 gives
     * 44100); 15 fails.
     */
    private static boolean matchesSampleRate(ParsableByteArray bitReader, FlacStreamMetadata trackFormat, int key) {
        int sampleRate = trackFormat.sampleRate;
        boolean matches = false;
        if (key == 0) {
            return true;
        }
        if (key <= 11) {
            if (key == trackFormat.sampleRateLookupKey) {
                matches = true;
            }
            return matches;
        } else if (key == 12) {
            if (bitReader.readUnsignedByte() * 1000 == sampleRate) {
                matches = true;
            }
            return matches;
        } else if (key <= 14) {
            int value = bitReader.readUnsignedShort();
            if (key == 14) {
                value *= 10;
            }
            if (value == sampleRate) {
                matches = true;
            }
            return matches;
        } else {
            return false;
        }
    }

    private static boolean matchesPrefix(ParsableByteArray bitReader, int start) {
        // The byte just read must equal the CRC-8 of every header byte from start up to but not
        // including itself.
        return bitReader.readUnsignedByte() == Util.crc8(bitReader.getData(), start, bitReader.getPosition() - 1, 0);
    }
}
