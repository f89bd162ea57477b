package o;

/** The plugin SDK's cache store that PluggerCacheStoreFactory builds, one new one per call. */
public final class PluggerCacheStore {
}
