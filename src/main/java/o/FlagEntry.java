package o;

/**
 * Written for o.TypedFeatureFlagStore (list n): one entry of the store's flag map. Callers only read the map.
 */
public interface FlagEntry {
}
