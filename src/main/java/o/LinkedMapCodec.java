/*
 * Serializes maps with kotlinx.serialization and decodes them into a LinkedHashMap, so entries
 * keep their input order. Encoding takes the size and entry iterator from any Map. Decoding uses a
 * LinkedHashMap as the builder and returns that same object as the result.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;

public final class LinkedMapCodec<K, V> extends MapLikeCodec {
    private final SerialDescriptor descriptor;

    public LinkedMapCodec(KSerializer kSerializer, KSerializer vSerializer) {
        super(kSerializer, vSerializer, (byte) 0);
        // The class descriptor is built from the key and value serializers' descriptors.
        this.descriptor = new LinkedHashMapClassDesc(kSerializer.getDescriptor(), vSerializer.getDescriptor());
    }

    @Override
    public int collectionSize(Object obj) {
        return sizeOf((Map) obj);
    }

    protected static int sizeOf(Map map) {
        return map.size();
    }

    @Override
    public Iterator collectionIterator(Object obj) {
        return iteratorOf((Map) obj);
    }

    protected static Iterator iteratorOf(Map map) {
        return map.entrySet().iterator();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public Object createBuilder() {
        return createMap();
    }

    protected static LinkedHashMap createMap() {
        return new LinkedHashMap<>();
    }

    @Override
    public int builderSize(Object obj) {
        return flatSize((LinkedHashMap) obj);
    }

    /**
     * Counts keys and values as separate slots: 3 entries give 6.
     */
    protected static int flatSize(LinkedHashMap linkedHashMap) {
        return linkedHashMap.size() * 2;
    }

    @Override
    public Object newBuilder(Object obj) {
        return toLinkedMap((Map) obj);
    }

    @Override
    public Object toResult(Object obj) {
        return asMap((LinkedHashMap) obj);
    }

    protected static Map asMap(LinkedHashMap linkedHashMap) {
        return linkedHashMap;
    }

    /**
     * An existing LinkedHashMap is reused as the builder and filled in place; any other Map is
     * first copied into a new one.
     */
    protected static LinkedHashMap toLinkedMap(Map map) {
        LinkedHashMap linkedmap;
        if (map instanceof LinkedHashMap) {
            linkedmap = (LinkedHashMap) map;
        } else {
            linkedmap = null;
        }
        return linkedmap == null ? new LinkedHashMap<>(map) : linkedmap;
    }

    @Override
    public void ensureCapacity(Object obj, int index) {
        // Only the cast is checked; no capacity is reserved and index is ignored.
        validate((LinkedHashMap) obj);
    }

    protected static void validate(LinkedHashMap linkedHashMap) {
    }
}
