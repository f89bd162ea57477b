/*
 * Reads and writes little-endian shorts, ints and longs on random access files and streams, and
 * converts these values to and from byte arrays. The read and write methods go through three
 * scratch buffers owned by the instance. A read fills one buffer and decodes it, and a write
 * encodes into one and sends it out. Each call therefore overwrites whatever the previous call of
 * the same width left in that buffer. Stream reads that come up short raise a ZipException.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import net.lingala.zip4j.exception.ZipException;

public class LittleEndianIO {
    private final byte[] shortBuffer = new byte[2];
    private final byte[] intBuffer = new byte[4];
    private final byte[] longBuffer = new byte[8];

    public long readLong(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.readFully(this.longBuffer);
        return bytesToLong(this.longBuffer, 0);
    }

    /**
     * Reads only max bytes into the low end of the cleared buffer, so the unread high bytes decode
     * as zero. A max above 8 throws, because the buffer holds only eight bytes.
     */
    public long readLong(RandomAccessFile randomAccessFile, int max) throws IOException {
        clear(this.longBuffer);
        randomAccessFile.readFully(this.longBuffer, 0, max);
        return bytesToLong(this.longBuffer, 0);
    }

    public long readLong(InputStream inputStream) throws IOException {
        readFully(inputStream, this.longBuffer, this.longBuffer.length);
        return bytesToLong(this.longBuffer, 0);
    }

    /**
     * Does the same partial read as the file variant, but a stream that cannot supply max bytes
     * raises a ZipException.
     */
    public long readLong(InputStream inputStream, int max) throws IOException {
        clear(this.longBuffer);
        readFully(inputStream, this.longBuffer, max);
        return bytesToLong(this.longBuffer, 0);
    }

    public long bytesToLong(byte[] bytes, int offset) {
        // When fewer than eight bytes remain after offset, the buffer is zeroed first so the
        // missing high bytes count as zero. For example, {0x01, 0x02} gives 0x0201, which is 513.
        if (bytes.length - offset < 8) {
            clear(this.longBuffer);
        }
        System.arraycopy(bytes, offset, this.longBuffer, 0, Math.min(bytes.length - offset, 8));
        // Byte 7 lands in the top eight bits and byte 0 in the lowest. Each byte is masked with
        // 255 so a negative byte does not sign-extend.
        return (((((((((((((((0 | (((long) this.longBuffer[7]) & 255)) << 8) | (((long) this.longBuffer[6]) & 255)) << 8) | (((long) this.longBuffer[5]) & 255)) << 8) | (((long) this.longBuffer[4]) & 255)) << 8) | (((long) this.longBuffer[3]) & 255)) << 8) | (((long) this.longBuffer[2]) & 255)) << 8) | (((long) this.longBuffer[1]) & 255)) << 8) | (((long) this.longBuffer[0]) & 255));
    }

    public int readInt(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.readFully(this.intBuffer);
        return bytesToInt(this.intBuffer);
    }

    public int readInt(InputStream inputStream) throws IOException {
        readFully(inputStream, this.intBuffer, 4);
        return bytesToInt(this.intBuffer);
    }

    public int bytesToInt(byte[] bytes) {
        return bytesToInt(bytes, 0);
    }

    public int bytesToInt(byte[] bytes, int offset) {
        // Equals b0 | b1<<8 | b2<<16 | b3<<24, so {0x78, 0x56, 0x34, 0x12} gives 0x12345678. It
        // needs four bytes starting at offset.
        return ((((bytes[offset + 3] & 255) << 8) | (bytes[offset + 2] & 255)) << 16) | ((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8));
    }

    public int readShort(RandomAccessFile randomAccessFile) throws IOException {
        randomAccessFile.readFully(this.shortBuffer);
        return bytesToShort(this.shortBuffer, 0);
    }

    public int readShort(InputStream inputStream) throws IOException {
        readFully(inputStream, this.shortBuffer, this.shortBuffer.length);
        return bytesToShort(this.shortBuffer, 0);
    }

    public int bytesToShort(byte[] bytes, int offset) {
        // Returns the value unsigned inside an int, so {0xFF, 0xFF} gives 65535, not -1.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
    }

    public void writeShort(OutputStream outputStream, int value) throws IOException {
        shortToBytes(this.shortBuffer, 0, value);
        outputStream.write(this.shortBuffer);
    }

    public void shortToBytes(byte[] bytes, int offset, int value) {
        // Keeps only the low 16 bits of value, so 0x12345 is stored as 0x45 followed by 0x23.
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset] = (byte) (value & 255);
    }

    public void writeInt(OutputStream outputStream, int value) throws IOException {
        intToBytes(this.intBuffer, 0, value);
        outputStream.write(this.intBuffer);
    }

    public void intToBytes(byte[] bytes, int offset, int value) {
        bytes[offset + 3] = (byte) (value >>> 24);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset] = (byte) (value & 255);
    }

    public void writeLong(OutputStream outputStream, long value) throws IOException {
        longToBytes(this.longBuffer, 0, value);
        outputStream.write(this.longBuffer);
    }

    public void longToBytes(byte[] bytes, int offset, long value) {
        bytes[offset + 7] = (byte) ((int) (value >>> 56));
        bytes[offset + 6] = (byte) ((int) (value >>> 48));
        bytes[offset + 5] = (byte) ((int) (value >>> 40));
        bytes[offset + 4] = (byte) ((int) (value >>> 32));
        bytes[offset + 3] = (byte) ((int) (value >>> 24));
        bytes[offset + 2] = (byte) ((int) (value >>> 16));
        bytes[offset + 1] = (byte) ((int) (value >>> 8));
        bytes[offset] = (byte) ((int) (value & 255));
    }

    private static void readFully(InputStream inputStream, byte[] bytes, int length) throws IOException {
        // A returned count that differs from length is treated as a failure.
        if (StreamUtils.readFully(inputStream, bytes, 0, length) != length) {
            throw new ZipException("Could not fill buffer");
        }
    }

    private static void clear(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
