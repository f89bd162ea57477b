package o;

import kotlinx.serialization.internal.BooleanArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * kotlinx.serialization's BooleanArrayBuilder under the name o.BooleanArrayHandler builds ({@link #append} is its
 * {@code append}); a served PrimitiveArrayBuilder, as the served serializer base needs, that hands every member to
 * a served BooleanArrayBuilder over the same starting array (the served class is final).
 */
public final class BooleanListBuilder extends PrimitiveArrayBuilder<boolean[]> {
    private final BooleanArrayBuilder builder;

    public BooleanListBuilder(boolean[] bufferWithData) {
        this.builder = new BooleanArrayBuilder(bufferWithData);
    }

    public void append(boolean value) {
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
    public boolean[] build$kotlinx_serialization_core() {
        return builder.build$kotlinx_serialization_core();
    }
}
