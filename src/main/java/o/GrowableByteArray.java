package o;

import kotlinx.serialization.internal.ByteArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * kotlinx.serialization's ByteArrayBuilder under the name o.ByteArrayAdapter builds ({@link #append} is its
 * {@code append}); a served PrimitiveArrayBuilder, as the served serializer base needs, that hands every member to
 * a served ByteArrayBuilder over the same starting array (the served class is final).
 */
public final class GrowableByteArray extends PrimitiveArrayBuilder<byte[]> {
    private final ByteArrayBuilder builder;

    public GrowableByteArray(byte[] bufferWithData) {
        this.builder = new ByteArrayBuilder(bufferWithData);
    }

    public void append(byte value) {
        builder.append$kotlinx_serialization_core(value);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return builder.getPosition$kotlinx_serialization_core();
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        builder.ensureCapacity$kotlinx_serialization_core(requiredCapacity);
    }

    @Override
    public byte[] build$kotlinx_serialization_core() {
        return builder.build$kotlinx_serialization_core();
    }
}
