package app;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** Encoded bytes: written to a buffer (toByteArray), or read in order from given bytes. */
public class CodedStream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final byte[] in;
    private int position;

    public CodedStream() {
        this(new byte[0]);
    }

    public CodedStream(byte[] in) {
        this.in = in;
    }

    public void writeByte(int value) {
        out.write(value);
    }

    public void writeBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    /** The next byte (0..255), or -1 when all were read. */
    public int readByte() {
        return position < in.length ? in[position++] & 0xff : -1;
    }

    /** The next count bytes, or null when fewer are left. */
    public byte[] readBytes(int count) {
        if (in.length - position < count) {
            return null;
        }
        byte[] bytes = Arrays.copyOfRange(in, position, position + count);
        position += count;
        return bytes;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
