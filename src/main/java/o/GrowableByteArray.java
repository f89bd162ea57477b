package o;

import kotlinx.serialization.internal.ByteArrayBuilder;

/**
 * kotlinx.serialization's ByteArrayBuilder under the name o.ByteArrayAdapter builds ({@link #append} is its
 * {@code append}); over o.ServedArrayBuilder, handing every member to
 * a served ByteArrayBuilder over the same starting array (the served class is final).
 */
public final class GrowableByteArray extends ServedArrayBuilder<byte[]> {
    private final ByteArrayBuilder builder;

    public GrowableByteArray(byte[] bufferWithData) {
        this(new ByteArrayBuilder(bufferWithData));
    }

    private GrowableByteArray(ByteArrayBuilder builder) {
        super(builder);
        this.builder = builder;
    }

    public void append(byte value) {
        builder.append$kotlinx_serialization_core(value);
    }
}
