package o;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.MapLikeSerializerAccess;

/**
 * kotlinx.serialization's MapLikeSerializer (the served base of its map serializers, opened by the bridge
 * MapLikeSerializerAccess) under the member names o.LinkedMapCodec overrides: {@link #createBuilder} is its
 * {@code builder}, {@link #newBuilder} {@code toBuilder}, {@link #ensureCapacity} {@code checkCapacity}; the rest
 * keep the served names. A key/value pair is put into the builder map, as kotlinx's map serializers do.
 * Serializing and deserializing are the served base's. The marker argument is the served constructor's and is not
 * read. The served base is extended raw, as the copy's members take and give {@code Object}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MapLikeCodec extends MapLikeSerializerAccess {

    protected MapLikeCodec(KSerializer keySerializer, KSerializer valueSerializer, byte marker) {
        super(keySerializer, valueSerializer);
    }

    public abstract Object createBuilder();

    public abstract Object newBuilder(Object collection);

    public abstract void ensureCapacity(Object builder, int size);

    @Override
    protected final Object builder() {
        return createBuilder();
    }

    @Override
    protected final Object toBuilder(Object collection) {
        return newBuilder(collection);
    }

    @Override
    protected final void checkCapacity(Object builder, int size) {
        ensureCapacity(builder, size);
    }

    @Override
    protected void insertKeyValuePair(Map builder, int index, Object key, Object value) {
        builder.put(key, value);
    }
}
