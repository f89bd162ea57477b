/*
 * Adapts boolean arrays to a shared primitive-array codec by routing each abstract hook to a typed
 * helper that casts the Object argument to boolean[] or BooleanListBuilder. Decoding appends one
 * element per call to a builder seeded from an array, and encoding writes a count of leading
 * elements. The shared INSTANCE uses the built-in Boolean serializer, and every read and write
 * passes that serializer's descriptor along.
 */
package o;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BooleanArrayHandler extends PrimitiveArrayCodec {
    public static final BooleanArrayHandler INSTANCE = new BooleanArrayHandler();

    @Override
    public Object emptyInstance() {
        return newEmptyArray();
    }

    @Override
    public int arraySize(Object obj) {
        return sizeOf((boolean[]) obj);
    }

    @Override
    public void encodeContent(ElementEncoder encoder, Object obj, int i) {
        encodeInto(encoder, (boolean[]) obj, i);
    }

    @Override
    public void decodeElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        decodeInto(decoder, i, (BooleanListBuilder) obj);
    }

    @Override
    public Object createBuilder(Object obj) {
        return newBuilder((boolean[]) obj);
    }

    private BooleanArrayHandler() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }

    protected static int sizeOf(boolean[] zArr) {
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        return zArr.length;
    }

    protected static BooleanListBuilder newBuilder(boolean[] zArr) {
        Intrinsics.checkNotNullParameter(zArr, "<this>");
        return new BooleanListBuilder(zArr);
    }

    /**
     * Appends the element read at index i, so the builder grows by one per call whatever i is.
     */
    protected void decodeInto(CompositeDecoder decoder, int i, BooleanListBuilder builder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.append(decoder.decodeBooleanElement(getDescriptor(), i));
    }

    protected void encodeInto(ElementEncoder encoder, boolean[] zArr, int i) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(zArr, "content");
        // Writes indices 0 to i-1 only, so an i of 0 writes nothing and an i above the array
        // length throws.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.writeBoolean(getDescriptor(), i2, zArr[i2]);
        }
    }

    protected static boolean[] newEmptyArray() {
        return new boolean[0];
    }
}
