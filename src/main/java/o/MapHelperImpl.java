/*
 * Implements MapHelper for lite protobuf map fields by casting each untyped Object argument to
 * MapFieldLite or MapEntry and delegating to it. Merging copies a frozen destination before
 * writing into it, so callers must keep the returned map rather than the one they passed in. Size
 * computation adds up each entry's encoded size for the given field number, using the default
 * entry to encode keys and values.
 */
package o;

import com.google.protobuf.MapFieldLite;

import java.util.Map;

class MapHelperImpl implements MapHelper {
  @Override
  public Map<?, ?> asMap(Object message) {
    return (MapFieldLite<?, ?>) message;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public MapEntry.Pair<?, ?> getMetadata(Object mapEntryDefaultInstance) {
    return ((MapEntry) mapEntryDefaultInstance).getPair();
  }

  @Override
  public Map<?, ?> asMutableMap(Object message) {
    return (MapFieldLite<?, ?>) message;
  }

  @Override
  public boolean isFrozen(Object mapFieldObject) {
    return !((MapFieldLite<?, ?>) mapFieldObject).isMutable();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object freeze(Object mapFieldObject) {
    ((MapFieldLite<?, ?>) mapFieldObject).makeImmutable();
    return mapFieldObject;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public Object newEmptyMap() {
    // A mutable copy is returned so the caller can write into the new map straight away.
    return MapFieldLite.emptyMapField().mutableCopy();
  }

  @Override
  public Object merge(Object destObj, Object srcObj) {
    return mergeMaps(destObj, srcObj);
  }

  @SuppressWarnings("unchecked")
  private static <K, V> MapFieldLite<K, V> mergeMaps(Object destObj, Object srcObj) {
    MapFieldLite<K, V> dest = (MapFieldLite<K, V>) destObj;
    MapFieldLite<K, V> src = (MapFieldLite<K, V>) srcObj;
    // An empty source returns dest itself, unchanged, even when dest is frozen.
    if (!src.isEmpty()) {
      if (!dest.isMutable()) {
        dest = dest.mutableCopy();
      }
      dest.mergeFrom(src);
    }
    return dest;
  }

  @Override
  public int computeSize(int number, Object mapField, Object mapDefaultEntry) {
    return sizeOf(number, mapField, mapDefaultEntry);
  }

  @SuppressWarnings("unchecked")
  private static <K, V> int sizeOf(int number, Object mapField, Object mapDefaultEntry) {
    MapFieldLite<K, V> map = (MapFieldLite<K, V>) mapField;
    MapEntry<K, V> defaultEntry = (MapEntry<K, V>) mapDefaultEntry;
    // An empty map encodes to no bytes, so nothing is written for the field.
    if (map.isEmpty()) {
      return 0;
    }
    int size = 0;
    for (Map.Entry<K, V> entry : map.entrySet()) {
      size += defaultEntry.computeFieldSize(number, entry.getKey(), entry.getValue());
    }
    return size;
  }
}
