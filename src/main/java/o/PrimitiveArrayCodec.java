package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * kotlinx.serialization's PrimitiveArraySerializer (the served base of its primitive array serializers) under the
 * member names o.BooleanArrayHandler overrides: {@link #emptyInstance} is its {@code empty}, {@link #arraySize}
 * {@code collectionSize}, {@link #encodeContent} {@code writeContent} (over the written o.ElementEncoder),
 * {@link #decodeElement} {@code readElement}, {@link #createBuilder} {@code toBuilder}. Serializing and
 * deserializing are the served base's; the builder a subclass makes must be a served PrimitiveArrayBuilder.
 * The served base is extended raw, as the copy's members take and give {@code Object}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PrimitiveArrayCodec extends PrimitiveArraySerializer {

    protected PrimitiveArrayCodec(KSerializer<?> primitiveSerializer) {
        super(primitiveSerializer);
    }

    public abstract Object emptyInstance();

    public abstract int arraySize(Object array);

    public abstract void encodeContent(ElementEncoder encoder, Object array, int size);

    public abstract void decodeElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    public abstract Object createBuilder(Object array);

    @Override
    protected final Object empty() {
        return emptyInstance();
    }

    @Override
    protected final int collectionSize(Object array) {
        return arraySize(array);
    }

    @Override
    protected final Object toBuilder(Object array) {
        return createBuilder(array);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        decodeElement(decoder, index, builder, checkIndex);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        decodeElement(decoder, index, builder, checkIndex);
    }

    @Override
    protected final void writeContent(CompositeEncoder encoder, Object array, int size) {
        encodeContent(new ElementEncoder(encoder), array, size);
    }
}
