/*
 * Singleton kotlinx.serialization array serializer for int[], built on ArrayType with the builtin
 * Int element serializer. The overridden hooks take untyped Objects and cast them to int[] or
 * IntArrayBuilder before delegating to typed helpers. Encoding writes each element with its index
 * against the shared descriptor. Decoding wraps an array in an IntArrayBuilder and appends each
 * packed int read from the decoder.
 */
package o;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for arrays with elements represented by primitive ints.
 */
final public class IntArraySerializer extends ArrayType {

    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    @Override
    public Object emptyArray() {
        return newEmptyArray();
    }

    @Override
    public int collectionSize(Object array) {
        return sizeOf((int[]) array);
    }

    @Override
    public void writeContent(ArrayEncoder encoder, Object content, int size) {
        encode(encoder, (int[]) content, size);
    }

    @Override
    public void readElement(ArrayDecoder decoder, int index, Object builder, boolean checkIndex) {
        // checkIndex is ignored and elements are appended in arrival order, so the index is used
        // only for the decoder read.
        decode(decoder, index, (IntArrayBuilder) builder);
    }

    @Override
    public Object toBuilder(Object array) {
        return newBuilder((int[]) array);
    }

    private IntArraySerializer() {
        super(
                BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)
        );
    }

    protected static int sizeOf(int[] typedArray) {
        Intrinsics.checkNotNullParameter(typedArray, "<this>");
        return typedArray.length;
    }

    protected static IntArrayBuilder newBuilder(int[] typedArray) {
        Intrinsics.checkNotNullParameter(typedArray, "<this>");
        return new IntArrayBuilder(typedArray);
    }

    protected void decode(ArrayDecoder arrayDecoder, int index, IntArrayBuilder intArrayBuilder) {
        Intrinsics.checkNotNullParameter(arrayDecoder, "decoder");
        Intrinsics.checkNotNullParameter(intArrayBuilder, "builder");

        intArrayBuilder.add(
                arrayDecoder.readPackedInt(getDescriptor(), index)
        );
    }

    protected void encode(ArrayEncoder encoder, int[] typedContent, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(typedContent, "content");

        // Only the first size elements are written; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.write(getDescriptor(), index, typedContent[index]);
        }
    }

    protected static int[] newEmptyArray() {
        return new int[0];
    }
}
