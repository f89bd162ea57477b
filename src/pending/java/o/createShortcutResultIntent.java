/*
 * Marker interface extending Guava's MapMakerInternalMap.toString type, adding no members.
 */
package o;

import com.google.common.collect.MapMakerInternalMap;

public interface createShortcutResultIntent extends MapMakerInternalMap.toString {
}
