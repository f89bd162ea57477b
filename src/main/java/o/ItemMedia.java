/*
 * Models an item's media as a list of layers and reads it from JSON through a nested serializer.
 * The serializer needs a JSON decoder: it takes the current element as an object, looks up its
 * "media" object, decodes each entry of that object's "layers" array into a Layer, and builds an
 * ItemMedia from the result. Equality, hashing and toString use only the layers list.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@setByteOrder($values = ItemMedia.Serializer.class)
public final class ItemMedia {

    public static final Serializer INSTANCE = new Serializer();

    public List<Layer> layers;

    public List<PrimaryBackground> primaryBackgrounds;

    public String name;

    public ItemMedia(List<Layer> layers) {
        this.layers = layers;
    }

    /**
     * The byte argument is not used; this just chains to the list constructor with null layers, so
     * the no-argument constructor also yields null layers.
     */
    public ItemMedia(byte b) {
        this(null);
    }

    public ItemMedia() {
        this((byte) 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ItemMedia)) return false;

        ItemMedia other = (ItemMedia) obj;

        // Only layers take part in equality, matching hashCode; primaryBackgrounds and name are
        // ignored, so two instances differing only there are equal.
        if (!Intrinsics.areEqual(layers, other.layers)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return layers == null ? 0 : layers.hashCode();
    }

    @Override
    public String toString() {
        return "StorylyItemMedia(layers=" + layers + ')';
    }

    public static final createByte DESCRIPTOR =
            createSLong.CampaignStorageManager$storage$2("StorylyItemMedia", writeShort.values.Instrument);

    public static final class Serializer implements readInt {

        @Override
        public createByte getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object value) {
            ItemMedia itemMedia = (ItemMedia) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(itemMedia, "value");
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "decoder");

                // Only JSON decoding is supported; any other decoder fails with "No JsonDecoder
                // found".
                getExitTransition jsonDecoder = decoder instanceof getExitTransition ? (getExitTransition) decoder : null;
                if (jsonDecoder == null) throw new Exception("No JsonDecoder found");

                getSharedElementEnterTransition jsonObject = onInflateFinished.valueOf(jsonDecoder.NodeInfo());
                if (jsonObject == null) throw new Exception("No jsonObject found");

                // A missing "media" key leaves mediaObject null, so layers stays null and decoding
                // ends with "No layers found".
                getExitTransitionCallback mediaElement = jsonObject.get("media");
                getSharedElementEnterTransition mediaObject = mediaElement == null ? null : onInflateFinished.valueOf(mediaElement);

                ArrayList<Layer> layers = null;

                if (mediaObject != null) {
                    getExitTransitionCallback layersElement = mediaObject.get("layers");
                    callStartTransitionListener layersJsonArray = layersElement == null ? null : onInflateFinished.$values(layersElement);
                    if (layersJsonArray != null) {
                        layers = new ArrayList<Layer>();
                        for (getExitTransitionCallback layerElement : layersJsonArray) {
                            Layer layer = jsonDecoder.mapFromInt().invoke(
                                    Layer.SERIALIZER, layerElement
                            );
                            // Entries that decode to null are skipped, so the list can be shorter
                            // than the JSON array; an empty array still gives an empty list, which
                            // is accepted.
                            if (layer != null) layers.add(layer);
                        }
                    }
                }

                // Reached only when no layers array was read; an empty but present array does not
                // fail here.
                if (layers == null) throw new Exception("No layers found");

                return new ItemMedia(layers);
            } catch (Throwable thrown) {
                // Every failure, including the checked Exceptions thrown above, leaves unwrapped
                // with its original type.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
