package app;

import java.nio.charset.StandardCharsets;

/**
 * A byte array read from a position up to a limit (the AVI chunk parsers read their fields from it,
 * little-endian).
 */
public final class ParsableBuffer {
    private final byte[] data;
    private int position;
    private int limit;

    public ParsableBuffer(byte[] data) {
        this(data, data.length);
    }

    public ParsableBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int limit() {
        return limit;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    public int position() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int count) {
        setPosition(position + count);
    }

    public int readIntLe() {
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8
                | (data[position + 2] & 0xFF) << 16 | (data[position + 3] & 0xFF) << 24;
        position += 4;
        return value;
    }

    public int readShortLe() {
        int value = (data[position] & 0xFF) | (data[position + 1] & 0xFF) << 8;
        position += 2;
        return (short) value;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    /** The next {@code length} bytes as UTF-8, without a trailing NUL. */
    public String readString(int length) {
        int end = position + length;
        int stop = end;
        while (stop > position && data[stop - 1] == 0) {
            stop--;
        }
        String value = new String(data, position, stop - position, StandardCharsets.UTF_8);
        position = end;
        return value;
    }
}
