package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * kotlinx.serialization's CompositeEncoder under the member name o.IntArraySerializer calls ({@link #write} is
 * {@code encodeIntElement}), handed to the served encoder it wraps.
 */
public final class ArrayEncoder {
    private final CompositeEncoder encoder;

    public ArrayEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void write(SerialDescriptor descriptor, int index, int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }
}
