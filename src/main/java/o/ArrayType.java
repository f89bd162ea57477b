package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * kotlinx.serialization's PrimitiveArraySerializer (the served base of its primitive array serializers) under the
 * member names o.IntArraySerializer overrides: {@link #emptyArray} is its {@code empty}, {@link #writeContent}
 * and {@link #readElement} take the written o.ArrayEncoder/o.ArrayDecoder over the served encoder and decoder;
 * {@code collectionSize} and {@code toBuilder} keep the served names. Serializing and deserializing are the
 * served base's; the builder a subclass makes must be a served PrimitiveArrayBuilder (o.getDialog is one). The
 * served base is extended raw, as the copy's members take and give {@code Object}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ArrayType extends PrimitiveArraySerializer {

    protected ArrayType(KSerializer<?> primitiveSerializer) {
        super(primitiveSerializer);
    }

    public abstract Object emptyArray();

    public abstract void writeContent(ArrayEncoder encoder, Object array, int size);

    public abstract void readElement(ArrayDecoder decoder, int index, Object builder, boolean checkIndex);

    @Override
    protected final Object empty() {
        return emptyArray();
    }

    @Override
    protected final void writeContent(CompositeEncoder encoder, Object array, int size) {
        writeContent(new ArrayEncoder(encoder), array, size);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(new ArrayDecoder(decoder), index, builder, checkIndex);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(new ArrayDecoder(decoder), index, builder, checkIndex);
    }
}
