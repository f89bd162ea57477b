package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * kotlinx.serialization's CompositeEncoder under the member names the primitive array serializer copies
 * (o.BooleanArrayHandler, o.ByteArrayAdapter) call; each is handed to the served encoder it wraps.
 */
public final class ElementEncoder {
    private final CompositeEncoder encoder;

    public ElementEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** {@code encodeBooleanElement}. */
    public void writeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    /** {@code encodeByteElement}. */
    public void writeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encoder.encodeByteElement(descriptor, index, value);
    }
}
