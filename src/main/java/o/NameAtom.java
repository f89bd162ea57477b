/*
 * Holds a string chunk; create reads every remaining byte of the buffer as the string, and getType
 * returns a fixed code.
 */
package o;

final class NameAtom implements TypedChunk {
    public final String value;

    private NameAtom(String str) {
        this.value = str;
    }

    public static NameAtom create(androidx.media3.common.util.ParsableByteArray buffer) {
        return new NameAtom(buffer.readString(buffer.bytesLeft()));
    }

    /** Type code of this chunk. */
    @Override
    public final int getType() {
        return 1852994675;
    }
}
