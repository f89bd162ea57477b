/*
 * Decrypts an underlying stream in 8-byte blocks and serves the plaintext through the InputStream
 * read methods. fillBuffer pulls the next full block once the current one is used up, and
 * processBlock decrypts it in place, in mode 2 chaining each block with the previous ciphertext. A
 * one-byte look-ahead spots the final block so its trailing padding can be cut off. The read, skip
 * and available methods all get their bytes through fillBuffer.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockCipherInputStream extends FilterInputStream {

    // current 8-byte block
    private byte[] buffer;

    // two 32-bit words returned by the cipher
    private int[] cipherOutput;

    private int bufferPos;

    private int bufferEnd;

    // key schedule
    private CipherKeySchedule engine;

    // initialization vector
    private byte[] iv;

    // temporary initialization vector
    private byte[] ivCopy;

    // feedback mode
    private int mode;

    // look-ahead byte of the underlying stream, Integer.MAX_VALUE until the first read
    private int nextByte = Integer.MAX_VALUE;

    // number of block rounds
    private final int blockSize;

    /**
     * Stream that runs the 8-byte blocks of the underlying stream through the block cipher.
     *
     * @param inputStream
     *            the underlying stream
     * @param key
     *            an one dimensional array which contains the raw key
     */
    public BlockCipherInputStream(InputStream inputStream, int[] key,
                                  byte[] initialVector, int roundCount, boolean littleEndian,
                                  int feedbackMode) throws IOException {
        super(inputStream);
        // The round count is clamped to 3..16, so 2 becomes 3 and 20 becomes 16.
        blockSize = Math.min(Math.max(roundCount, 3), 16);
        buffer = new byte[8];
        iv = new byte[8];
        ivCopy = new byte[8];
        cipherOutput = new int[2];
        // Both positions at 8 mark the block as consumed, so the first read triggers a refill.
        bufferPos = 8;
        bufferEnd = 8;

        mode = feedbackMode;
        // Only mode 2 uses the initial vector, which must then hold at least 8 bytes; other modes
        // decrypt each block on its own.
        if (mode == 2) {
            System.arraycopy(initialVector, 0, iv, 0, 8);
        }
        engine = new CipherKeySchedule(key, blockSize, true, littleEndian);
    }

    @Override
    public int read() throws IOException {
        fillBuffer();
        if (bufferPos >= bufferEnd) {
            return -1;
        }
        return buffer[bufferPos++] & 255;
    }

    @Override
    public int read(byte[] trgt, int offset, int length) throws IOException {
        int source = offset;
        int sEnd = source + length;
        for (int i = source; i < sEnd; i++) {
            fillBuffer();
            if (bufferPos >= bufferEnd) {
                // Returns -1 only if nothing was copied; for example, length 10 with the end
                // reached after 4 bytes gives 10 - 6 = 4.
                return i == source ? -1 : length - (sEnd - i);
            }
            trgt[i] = buffer[bufferPos++];
        }
        return length;
    }

    @Override
    public long skip(long count) throws IOException {
        long my_count = 0;
        // Each byte must be decrypted, since skipping underlying bytes would break block alignment
        // and chaining.
        while (my_count < count) {
            if (read() == -1) {
                return my_count;
            }
            my_count++;
        }
        return my_count;
    }

    @Override
    public int available() throws IOException {
        // May read and decrypt a block, and reports only the bytes left in the current block.
        fillBuffer();
        return bufferEnd - bufferPos;
    }

    private void processBlock() {
        if (mode == 2) {
            // The ciphertext is saved before decryption overwrites the buffer, because it becomes
            // the vector for the next block.
            System.arraycopy(buffer, 0, ivCopy, 0, buffer.length);
        }
        // Bytes are packed big-endian into two words; the masks keep the additions from
        // overlapping, so + acts as OR.
        int d0 = ((buffer[0] & 255) << 24) + ((buffer[1] & 255) << 16)
                + ((buffer[2] & 255) << 8) + (buffer[3] & 255);
        int d1 = ((buffer[4] & 255) << 24) + ((buffer[5] & 255) << 16)
                + ((buffer[6] & 255) << 8) + (buffer[7] & 255);

        BlockCipherCore.cryptBlock(d0, d1, false, blockSize, engine.roundKeys,
                engine.auxiliaryKeys, cipherOutput);

        d0 = cipherOutput[0];
        d1 = cipherOutput[1];
        buffer[0] = (byte) (d0 >> 24);
        buffer[1] = (byte) (d0 >> 16);
        buffer[2] = (byte) (d0 >> 8);
        buffer[3] = (byte) d0;
        buffer[4] = (byte) (d1 >> 24);
        buffer[5] = (byte) (d1 >> 16);
        buffer[6] = (byte) (d1 >> 8);
        buffer[7] = (byte) d1;
        if (mode == 2) {
            xorWithIv();
            System.arraycopy(ivCopy, 0, iv, 0, ivCopy.length);
        }
    }

    private void xorWithIv() {
        for (int i = 0; i < 8; i++) {
            buffer[i] ^= iv[i];
        }
    }

    private int fillBuffer() throws IOException {
        int c;
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        if (bufferPos == 8) {
            buffer[0] = (byte) nextByte;
            // Reaching the end of the stream where a new block should start, including with an
            // empty underlying stream, throws instead of returning -1.
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            c = 1;
            while (c < 8) {
                int result = in.read(buffer, c, 8 - c);
                if (result <= 0) {
                    break;
                }
                c += result;
            }
            // A block cut short by the end of the stream is rejected, so the input must be a
            // multiple of 8 bytes.
            if (c < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            processBlock();
            nextByte = in.read();
            bufferPos = 0;
            // When the look-ahead hits the end of the stream this is the last block, and its final
            // byte counts the padding bytes to drop; for example, 3 leaves 5 readable bytes.
            bufferEnd = nextByte < 0 ? (8 - (buffer[7] & 255)) : 8;
        }
        return bufferEnd;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
