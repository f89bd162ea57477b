/*
 * Decodes a single primitive JSON tree element. The constructor stores it and pushes the
 * "primitive" tag, and both currentElement and a lookup by that tag return the same stored
 * element.
 */
package common;

final class PrimitiveValueDecoder extends TreeDecoderBase {

    private final PrimitiveElement value;

    public PrimitiveValueDecoder(JsonFormat json, PrimitiveElement primitive) {
        super(json, primitive, (byte) 0);
        value = primitive;
        // Pushing the tag here gives elementForTag its one accepted key before any decoding
        // starts.
        pushTag((Object) "primitive");
    }

    public final PrimitiveElement getValue() {
        return value;
    }

    @Override
    public final TreeElement currentElement() {
        return (TreeElement) getValue();
    }

    @Override
    protected final TreeElement elementForTag(String tag) {
        // The only tag ever pushed for this decoder is "primitive".
        if ((tag == "primitive" ? 1 : 0) == 0) {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag".toString());
        }
        return (TreeElement) getValue();
    }

    @Override
    public final int nextElementIndex(TypeDescriptor serialDescriptor) {
        // Returns 0 whatever the descriptor, so the wrapped primitive is always element index 0.
        return 0;
    }
}
