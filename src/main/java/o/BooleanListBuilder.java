package o;

import kotlinx.serialization.internal.BooleanArrayBuilder;

/**
 * kotlinx.serialization's BooleanArrayBuilder under the name o.BooleanArrayHandler builds ({@link #append} is its
 * {@code append}); over o.ServedArrayBuilder, handing every member to
 * a served BooleanArrayBuilder over the same starting array (the served class is final).
 */
public final class BooleanListBuilder extends ServedArrayBuilder<boolean[]> {
    private final BooleanArrayBuilder builder;

    public BooleanListBuilder(boolean[] bufferWithData) {
        this(new BooleanArrayBuilder(bufferWithData));
    }

    private BooleanListBuilder(BooleanArrayBuilder builder) {
        super(builder);
        this.builder = builder;
    }

    public void append(boolean value) {
        builder.append$kotlinx_serialization_core(value);
    }
}
