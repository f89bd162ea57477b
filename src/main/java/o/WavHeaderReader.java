/*
 * Parses chunk headers of a WAV stream from an ExtractorInput. Peeks read ahead without consuming,
 * while skipFully consumes bytes; a ChunkHeader read only peeks, so callers skip past chunks
 * explicitly. Each method creates its own scratch buffer, and skipToChunk is shared by readFormat
 * and findDataChunk to move past unwanted chunks.
 */
package o;

import android.util.Pair;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

final class WavHeaderReader {

    /**
     * An 8-byte chunk header: a 4-byte big-endian id, then a 4-byte unsigned size that excludes
     * the header itself.
     */
    static final class ChunkHeader {
        public final int id;
        public final long size;

        private ChunkHeader(int id2, long size2) {
            this.id = id2;
            this.size = size2;
        }

        public static ChunkHeader read(ExtractorInput input, ParsableByteArray scratch) throws IOException {
            input.peekFully(scratch.getData(), 0, 8);
            scratch.setPosition(0);
            return new ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
        }
    }

    /**
     * The first check accepts either of two container ids; the following peek returns the four
     * bytes just after the 8-byte header, which must match one form id.
     */
    public static boolean isWavFile(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(8);
        ChunkHeader chunkHeader = ChunkHeader.read(input, scratch);
        if (chunkHeader.id != 1380533830 && chunkHeader.id != 1380333108) {
            return false;
        }
        input.peekFully(scratch.getData(), 0, 4);
        scratch.setPosition(0);
        if (scratch.readInt() == 1463899717) {
            return true;
        }
        WavLog.logUnexpectedFormat();
        return false;
    }

    /**
     * On an id mismatch the peek position is reset and -1 returned with nothing consumed.
     */
    public static long readDataChunkSize(ExtractorInput input) throws IOException {
        ParsableByteArray scratchBuffer = new ParsableByteArray(8);
        ChunkHeader chunkHeader = ChunkHeader.read(input, scratchBuffer);
        if (chunkHeader.id != 1685272116) {
            input.resetPeekPosition();
            return -1;
        }
        // Skips eight bytes after the header, so the 8-byte little-endian value is peeked from
        // offsets 16 to 24 of the chunk.
        input.advancePeekPosition(8);
        scratchBuffer.setPosition(0);
        input.peekFully(scratchBuffer.getData(), 0, 8);
        long dataSize = scratchBuffer.readLittleEndianLong();
        // Consumes the whole chunk, header included, e.g. a 28-byte body skips 36 bytes.
        input.skipFully(((int) chunkHeader.size) + 8);
        return dataSize;
    }

    /**
     * A format chunk shorter than 16 bytes fails checkArgument with IllegalArgumentException.
     */
    public static WavFormat readFormat(ExtractorInput input) throws IOException {
        ParsableByteArray scratchBuffer = new ParsableByteArray(16);
        ChunkHeader chunkHeader = skipToChunk(1718449184, input, scratchBuffer);
        Assertions.checkArgument(chunkHeader.size >= 16);
        input.peekFully(scratchBuffer.getData(), 0, 16);
        scratchBuffer.setPosition(0);
        int formatTag = scratchBuffer.readLittleEndianUnsignedShort();
        int numChannels = scratchBuffer.readLittleEndianUnsignedShort();
        int sampleRateHz = scratchBuffer.readLittleEndianUnsignedIntToInt();
        // This four-byte field is read only to advance past it.
        scratchBuffer.readLittleEndianUnsignedIntToInt();
        int blockAlignment = scratchBuffer.readLittleEndianUnsignedShort();
        int bitsPerSample = scratchBuffer.readLittleEndianUnsignedShort();
        // Any bytes past the base 16 become extraData, e.g. a chunk size of 18 gives two extra
        // bytes.
        int extraSize = ((int) chunkHeader.size) - 16;
        byte[] extraData;
        if (extraSize > 0) {
            extraData = new byte[extraSize];
            input.peekFully(extraData, 0, extraSize);
        } else {
            extraData = Util.EMPTY_BYTE_ARRAY;
        }
        // Consumes everything peeked so far, the header, base fields and extra bytes, in one skip.
        input.skipFully((int) (input.getPeekPosition() - input.getPosition()));
        return new WavFormat(formatTag, numChannels, sampleRateHz, blockAlignment, bitsPerSample, extraData);
    }

    /**
     * The peek position is reset first so the search starts at the current read position.
     */
    public static Pair<Long, Long> findDataChunk(ExtractorInput input) throws IOException {
        input.resetPeekPosition();
        ChunkHeader chunkHeader = skipToChunk(1684108385, input, new ParsableByteArray(8));
        // Consumes the data chunk's header, so the returned position is the first byte of its body
        // and the size is the body length.
        input.skipFully(8);
        return Pair.create(Long.valueOf(input.getPosition()), Long.valueOf(chunkHeader.size));
    }

    /**
     * Loops until a header with the wanted id is found, skipping each other chunk by its size plus
     * 8 header bytes, e.g. size 100 skips 108.
     */
    private static ChunkHeader skipToChunk(int chunkId, ExtractorInput input, ParsableByteArray scratch) throws IOException {
        ChunkHeader chunkHeaderPeek = ChunkHeader.read(input, scratch);
        while (chunkHeaderPeek.id != chunkId) {
            WavLog.logSkippedChunk();
            long bytesToSkip = chunkHeaderPeek.size + 8;
            // skipFully takes an int, so a chunk too large for one skip throws ParserException
            // instead of overflowing.
            if (bytesToSkip <= 2147483647L) {
                input.skipFully((int) bytesToSkip);
                chunkHeaderPeek = ChunkHeader.read(input, scratch);
            } else {
                throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkHeaderPeek.id);
            }
        }
        return chunkHeaderPeek;
    }
}
