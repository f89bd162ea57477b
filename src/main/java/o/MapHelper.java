package o;

import java.util.Map;

/** Protobuf map-field operations over the map objects a message holds. */
interface MapHelper {
    Map<?, ?> asMap(Object message);

    MapEntry.Pair<?, ?> getMetadata(Object mapEntryDefaultInstance);

    Map<?, ?> asMutableMap(Object message);

    boolean isFrozen(Object mapFieldObject);

    Object freeze(Object mapFieldObject);

    Object newEmptyMap();

    Object merge(Object destObj, Object srcObj);

    int computeSize(int number, Object mapField, Object mapDefaultEntry);
}
