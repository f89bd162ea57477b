package o;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * The part that o.BooleanListBuilder and o.GrowableByteArray share: a served PrimitiveArrayBuilder, as the served
 * serializer base needs, that hands position, capacity and build to a served builder of the same array type (the
 * served builders are final, so they can't be extended).
 */
public abstract class ServedArrayBuilder<A> extends PrimitiveArrayBuilder<A> {
    private final PrimitiveArrayBuilder<A> served;

    protected ServedArrayBuilder(PrimitiveArrayBuilder<A> served) {
        this.served = served;
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return served.getPosition$kotlinx_serialization_core();
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        served.ensureCapacity$kotlinx_serialization_core(requiredCapacity);
    }

    @Override
    public A build$kotlinx_serialization_core() {
        return served.build$kotlinx_serialization_core();
    }
}
