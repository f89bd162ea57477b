/*
 * Declares the element reads a structured decoder offers, each taking a descriptor and, for single
 * elements, an element index, with primitive, string, inline and serializable variants.
 * DefaultImpls holds static bodies for defaulted calls: it drops previousValue when mask bit 8 is
 * set, reports a collection size of -1 and answers false for sequential decoding.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface ElementDecoder {
    /**
     * Set when the interface initializes, which first forces Holder to load; the value is always
     * true.
     */
    boolean ready = ensureHolderLoaded();

    static boolean ensureHolderLoaded() {
        // reading the holder forces its class to initialize
        Holder instance = Holder.INSTANCE;
        return true;
    }

    float decodeFloatElement(createByte descriptor, int index);

    int decodeCollectionSize(createByte descriptor);

    <T> T decodeSerializableElement(createByte descriptor, int index, readLine<? extends T> deserializer, T previousValue);

    byte decodeByteElement(createByte descriptor, int index);

    <T> T decodeNullableSerializableElement(createByte descriptor, int index, readLine<? extends T> deserializer, T previousValue);

    void endStructure(createByte descriptor);

    boolean decodeBooleanElement(createByte descriptor, int index);

    short decodeShortElement(createByte descriptor, int index);

    performGetLayoutInflater getSerializersModule();

    int decodeIntElement(createByte descriptor, int index);

    String decodeStringElement(createByte descriptor, int index);

    boolean decodeSequentially();

    char decodeCharElement(createByte descriptor, int index);

    long decodeLongElement(createByte descriptor, int index);

    double decodeDoubleElement(createByte descriptor, int index);

    int decodeElementIndex(createByte descriptor);

    getDoubleValue decodeInlineElement(createByte descriptor, int index);

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    final class DefaultImpls {
        /**
         * A non-null superCall is rejected before anything else.
         */
        public static Object decodeSerializableElement$default(ElementDecoder decoder, createByte descriptor, int index, readLine deserializer, Object previousValue, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeSerializableElement");
            }
            // Mask bit 8 stands for the fourth parameter, so mask 8 passes null as previousValue
            // while mask 0 passes it through unchanged.
            return decoder.decodeSerializableElement(descriptor, index, deserializer, (mask & 8) != 0 ? null : previousValue);
        }

        public static int decodeCollectionSize(createByte descriptor) {
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            // Returns -1 for any non-null descriptor; a null descriptor throws from the check
            // first.
            return -1;
        }

        public static boolean decodeSequentially() {
            // Always false, for any decoder.
            return false;
        }
    }
}
