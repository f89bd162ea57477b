/*
 * Holds the mutable decoder state for a Brotli stream: limits taken from the header, metablock and
 * block bookkeeping, ring and output buffers, and a bit reader over the input. initState must be
 * called first, on a state whose state field is still 0. It reads the window-bits code from the
 * stream and moves state to 1. finishDecoding needs an initialized state, moves it to 11 and
 * closes the bit reader; a second call does nothing.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import org.brotli.dec.BrotliAccess.BrotliRuntimeException;
import org.brotli.dec.BrotliAccess.InputBitReader;

final class BrotliState {
    byte[] contextMap;
    int metablockLength;
    int metablockRemaining;
    int ringBufferSize;
    int distancePostfixBits;
    boolean isUncompressed;
    int windowSize;
    int numDirectDistanceCodes;
    int outputSize;
    int literalContextBits;
    int pos;
    byte[] distanceContextMap;
    int literalTreeCount;
    int literalBlockCount;
    int maxDistance;
    int literalBlockType;
    int literalBlockLength;
    int distanceTreeCount;
    int distanceBlockCount;
    int distanceBlockLength;
    byte[] outputBuffer;
    int distanceCode;
    int distanceContextBits;
    byte[] dictionary;
    boolean isLastMetablock;
    boolean isLastBlock;
    int copyLength;
    byte[] ringBuffer;
    int insertLength;
    int commandCount;
    int size;
    int commandBlockLength;
    /**
     * Lifecycle marker: 0 means uninitialized, 1 is set by initState, and 11 is set by
     * finishDecoding.
     */
    int state = 0;
    final InputBitReader bitReader = new InputBitReader();
    final int[] blockTypeTable = new int[3240];
    final int[] blockLengthTable = new int[3240];
    final RowBuffer literalRowBuffer = new RowBuffer();
    final RowBuffer commandRowBuffer = new RowBuffer();
    final RowBuffer distanceRowBuffer = new RowBuffer();
    final int[] numBlockTypes = new int[3];
    final int[] blockLengths = new int[3];
    final int[] blockTypeRing = new int[6];
    final int[] distanceRing = {16, 15, 11, 4};
    int blockTypeCount = 0;
    int blockCount = 0;
    int bitOffset = 0;
    boolean inputEnded = false;
    int outputOffset = 0;
    int bufferLength = 0;
    long totalOutput = 0L;
    byte[] buffer = new byte[0];
    int outputUsed = 0;

    /**
     * Reads a variable-length window-bits code. A first bit of 0 gives 16. Otherwise a nonzero
     * 3-bit n gives 17 + n (18..24), a nonzero second 3-bit n2 gives 8 + n2 (9..15), and two zero
     * groups give 17.
     */
    private static int decodeWindowBits(InputBitReader br) {
        if (InputBitReader.readBits(br, 1) != 0) {
            int n = InputBitReader.readBits(br, 3);
            if (n != 0) {
                return 17 + n;
            }
            int n2 = InputBitReader.readBits(br, 3);
            if (n2 != 0) {
                return 8 + n2;
            }
            return 17;
        }
        return 16;
    }

    static void initState(BrotliState s, InputStream input) {
        if (s.state != 0) {
            throw new IllegalStateException("State MUST be uninitialized");
        }
        InputBitReader.init(s.bitReader, input);
        int windowBits = decodeWindowBits(s.bitReader);
        // 9 comes only from the second group reading 1 (8 + 1), and that code is rejected.
        if (windowBits == 9) {
            throw new BrotliRuntimeException("Invalid 'windowBits' code");
        }
        // For example, windowBits 22 gives windowSize 4194304 and maxDistance 4194288.
        s.windowSize = 1 << windowBits;
        s.maxDistance = s.windowSize - 16;
        s.state = 1;
    }

    static void finishDecoding(BrotliState s) throws IOException {
        if (s.state == 0) {
            throw new IllegalStateException("State MUST be initialized");
        } else if (s.state == 11) {
        } else {
            s.state = 11;
            InputBitReader.close(s.bitReader);
        }
    }

    BrotliState() {
    }
}
