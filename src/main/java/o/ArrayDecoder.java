package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * kotlinx.serialization's CompositeDecoder under the member name o.IntArraySerializer calls
 * ({@link #readPackedInt} is {@code decodeIntElement}), handed to the served decoder it wraps.
 */
public final class ArrayDecoder {
    private final CompositeDecoder decoder;

    public ArrayDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int readPackedInt(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }
}
