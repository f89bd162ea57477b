package app;

import java.util.Arrays;

/** An encoded value: a length byte, then that many bytes. */
public class Element implements Supplier {
    private final byte[] bytes;

    public Element(byte[] bytes) {
        if (bytes.length > 255) {
            throw new IllegalArgumentException("An element holds at most 255 bytes");
        }
        this.bytes = bytes.clone();
    }

    /** The next element of the stream, or null when the stream ends before a whole one. */
    public static Element read(CodedStream coded) {
        int length = coded.readByte();
        if (length < 0) {
            return null;
        }
        byte[] bytes = coded.readBytes(length);
        return bytes == null ? null : new Element(bytes);
    }

    public void write(CodedStream coded) {
        coded.writeByte(bytes.length);
        coded.writeBytes(bytes);
    }

    /** The encoded size: the length byte and the bytes. */
    public int size() {
        return 1 + bytes.length;
    }

    @Override
    public byte[] get() {
        return bytes.clone();
    }

    /** Orders by the bytes, unsigned, a prefix before what it starts. */
    public int compareWith(Supplier other) {
        return Arrays.compareUnsigned(bytes, other.get());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Element && Arrays.equals(bytes, ((Element) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
