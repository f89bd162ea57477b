/*
 * Stores immutable string-to-bytes metadata and reads entries back as UTF-8 strings or 8-byte
 * big-endian longs. An instance is never changed: withRemoved copies the map, drops the
 * QueryBuilder's removed keys, then writes its built values encoded by type. It returns this when
 * the result matches byte for byte. Equality and hashing compare array contents rather than array
 * identity, and the hash is computed on first use and then cached.
 */
package common;

import o.QueryBuilder;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheMetadata implements MetadataReader {
    public static final CacheMetadata EMPTY = new CacheMetadata(Collections.emptyMap());
    /**
     * Zero means not yet computed.
     */
    private int cachedHashCode;
    private final Map<String, byte[]> dataMap;

    public CacheMetadata() {
        this(Collections.emptyMap());
    }

    public CacheMetadata(Map<String, byte[]> map) {
        this.dataMap = Collections.unmodifiableMap(map);
    }

    public final CacheMetadata withRemoved(QueryBuilder mutations) {
        Map copyWithout = copyWithout(this.dataMap, mutations);
        // A no-op edit keeps identity; for example, removing an absent key and putting no values
        // returns this same instance.
        return mapsEqual(this.dataMap, copyWithout) ? this : new CacheMetadata(copyWithout);
    }

    public final Set<Map.Entry<String, byte[]>> entries() {
        return this.dataMap.entrySet();
    }

    @Override
    public final String getString(String key, String defaultValue) {
        byte[] bArr = (byte[]) this.dataMap.get(key);
        return bArr != null ? new String(bArr, StandardCharsets.UTF_8) : defaultValue;
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        byte[] bArr = (byte[]) this.dataMap.get(key);
        if (bArr != null) {
            // Reads the first 8 bytes as a big-endian long; an array shorter than 8 bytes makes
            // ByteBuffer throw BufferUnderflowException.
            defaultValue = ByteBuffer.wrap(bArr).getLong();
        }
        return defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                return mapsEqual(this.dataMap, ((CacheMetadata) obj).dataMap);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            int i = 0;
            for (Map.Entry entry : this.dataMap.entrySet()) {
                // Summing the per-entry hashes makes the result independent of iteration order;
                // Arrays.hashCode hashes contents, so equal arrays give equal hashes.
                i += Arrays.hashCode((byte[]) entry.getValue()) ^ ((String) entry.getKey()).hashCode();
            }
            this.cachedHashCode = i;
        }
        return this.cachedHashCode;
    }

    private static boolean mapsEqual(Map<String, byte[]> map, Map<String, byte[]> map2) {
        // With equal sizes it is enough to check every key of map against map2: a key absent from
        // map2 gives null, which fails Arrays.equals against a stored array.
        if (map.size() != map2.size()) {
            return false;
        }
        for (Map.Entry entry : map.entrySet()) {
            if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) map2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    // Returns a copy with the removed keys dropped and the edited values applied.
    private static Map<String, byte[]> copyWithout(Map<String, byte[]> map, QueryBuilder mutations) {
        HashMap hashMap = new HashMap(map);
        // Removals run before puts, so a key that is both removed and set ends up with the new
        // value.
        removeKeys(hashMap, mutations.getRemovedKeys());
        putValues(hashMap, mutations.build());
        return hashMap;
    }

    private static void removeKeys(HashMap<String, byte[]> hashMap, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            hashMap.remove(list.get(i));
        }
    }

    private static void putValues(HashMap<String, byte[]> hashMap, Map<String, Object> map) {
        for (Map.Entry entry : map.entrySet()) {
            hashMap.put((String) entry.getKey(), toBytes(entry.getValue()));
        }
    }

    /**
     * Longs become 8 big-endian bytes and strings become UTF-8, matching what getLong and
     * getString read back. Byte arrays are stored as given, and any other type throws
     * IllegalArgumentException.
     */
    private static byte[] toBytes(Object obj) {
        if (obj instanceof Long) {
            return ByteBuffer.allocate(8).putLong(((Long) obj).longValue()).array();
        }
        if (obj instanceof String) {
            return ((String) obj).getBytes(StandardCharsets.UTF_8);
        }
        if (obj instanceof byte[]) {
            return (byte[]) obj;
        }
        throw new IllegalArgumentException();
    }
}
