/*
 * Turns a compact byte-encoded step sequence into short text. The byte at the start offset holds
 * the step count, and step i uses the two bytes after it: kind first, then argument. toString maps
 * each kind to a symbol and writes the argument only for kind 3.
 */
package o;

/**
 * Read-only view over a byte array: a step count at the offset, followed by one
 * (kind, argument) byte pair per step.
 */
public class ByteRecordView {

    ByteRecordView(byte[] bytes, int startOffset) {
        data = bytes;
        offset = startOffset;
    }

    public int getSecond(int index) {
        // The argument of step i is at offset + 2i + 2, so index 1 reads offset + 4. Bytes are
        // signed, so values above 127 come back negative.
        return data[offset + ((index * 2) + 2)];
    }

    public int getFirst(int index) {
        return data[offset + ((index * 2) + 1)];
    }

    @Override
    public String toString() {
        int count = getCount();
        StringBuffer buffer = new StringBuffer(count * 2);
        for (int i = 0; i < count; i++) {
            char value;
            switch (getFirst(i)) {
                case 0:
                    value = '[';
                    break;
                case 1:
                    value = '.';
                    break;
                case 2:
                    value = '*';
                    break;
                case 3:
                    // Kind 3 writes its argument before the ';', so argument 5 gives "5;".
                    buffer.append(getSecond(i));
                    value = ';';
                    break;
                default:
                    value = '_';
                    break;
            }
            buffer.append(value);
        }
        return buffer.toString();
    }

    public int getCount() {
        return data[offset];
    }

    byte[] data;
    int offset;
}
