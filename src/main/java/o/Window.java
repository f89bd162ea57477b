package o;

import androidx.media3.common.util.ParsableByteArray;

/**
 * The packet bytes that {@link BitStreamDecoder} (a copy of Media3's Ogg packet reader) collects:
 * Media3's {@link ParsableByteArray}, whose limit is what the decoder calls the position (the end
 * of the bytes held).
 */
final class Window {
    private final ParsableByteArray array;

    Window(byte[] data, int position) {
        array = new ParsableByteArray(data, position);
    }

    void reset(int position) {
        array.reset(position);
    }

    byte[] data() {
        return array.getData();
    }

    int position() {
        return array.limit();
    }

    void setPosition(int position) {
        array.setLimit(position);
    }

    void setData(byte[] data, int position) {
        array.reset(data, position);
    }

    void ensureCapacity(int capacity) {
        array.ensureCapacity(capacity);
    }
}
