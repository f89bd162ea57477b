package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * kotlinx.serialization's PrimitiveArraySerializer (the served base of its primitive array serializers) under the
 * member names o.ByteArrayAdapter overrides: {@link #createEmpty} is its {@code empty}, {@link #elementCount}
 * {@code collectionSize}, {@link #writeElements} {@code writeContent} (over the written o.ElementEncoder);
 * {@code readElement} and {@code toBuilder} keep the served names. Serializing and deserializing are the served
 * base's; the builder a subclass makes must be a served PrimitiveArrayBuilder. The served base is extended raw,
 * as the copy's members take and give {@code Object}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class PrimitiveArrayAdapter extends PrimitiveArraySerializer {

    protected PrimitiveArrayAdapter(KSerializer<?> primitiveSerializer) {
        super(primitiveSerializer);
    }

    public abstract Object createEmpty();

    public abstract int elementCount(Object array);

    public abstract void writeElements(ElementEncoder encoder, Object array, int size);

    @Override
    public abstract void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    @Override
    public abstract Object toBuilder(Object array);

    @Override
    protected final Object empty() {
        return createEmpty();
    }

    @Override
    protected final int collectionSize(Object array) {
        return elementCount(array);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(decoder, index, (Object) builder, checkIndex);
    }

    @Override
    protected final void writeContent(CompositeEncoder encoder, Object array, int size) {
        writeElements(new ElementEncoder(encoder), array, size);
    }
}
