package o;

import androidx.media3.common.util.ParsableByteArray;

/**
 * The payload cursor o.H264Reader reads (media3's {@link ParsableByteArray} under the names the copy
 * calls); each member hands to the wrapped array, which {@link #array()} gives out.
 */
public final class ByteArrayCursor {
    private final ParsableByteArray array;

    public ByteArrayCursor() {
        this.array = new ParsableByteArray();
    }

    public ByteArrayCursor(ParsableByteArray array) {
        this.array = array;
    }

    public ParsableByteArray array() {
        return array;
    }

    public byte[] data() {
        return array.getData();
    }

    public int position() {
        return array.getPosition();
    }

    public int limit() {
        return array.limit();
    }

    public int bytesLeft() {
        return array.bytesLeft();
    }

    public void reset(byte[] data, int limit) {
        array.reset(data, limit);
    }
}
