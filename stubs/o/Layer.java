/*
 * Stand-in for the stories SDK's (unserved) story layer model: a layer of a story item, named by its
 * "type"; its serializer reads a layer node (one without a type decodes to null).
 */
package o;

public final class Layer {
    public static final readInt<Layer> SERIALIZER = new readInt<Layer>() {
        @Override
        public Object deserialize(getDoubleValue decoder) {
            getSharedElementEnterTransition node = onInflateFinished.valueOf(((getExitTransition) decoder).NodeInfo());
            getExitTransitionCallback type = node == null ? null : node.get("type");
            return type == null ? null : new Layer(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(type.getElement()).getContent());
        }

        @Override
        public createByte getDescriptor() {
            return createSLong.CampaignStorageManager$storage$2("StorylyLayer", writeShort.values.Instrument);
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object value) {
        }
    };

    public final String type;

    public Layer(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Layer && type.equals(((Layer) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "Layer(type=" + type + ')';
    }
}
