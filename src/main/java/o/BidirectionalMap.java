/*
 * Map that can also be read backwards, from values to keys, through inverse.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface BidirectionalMap<K, V> extends Map<K, V> {
    V forcePut(K key, V value);

    BidirectionalMap<V, K> inverse();

    Set<V> values();
}
