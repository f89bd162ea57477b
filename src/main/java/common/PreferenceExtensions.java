package common;

/** Reads of a {@link PreferenceStore} with their defaults filled in. */
public final class PreferenceExtensions {
    private PreferenceExtensions() {
    }

    /**
     * Default-argument bridge of getLong: bit 2 of mask means defaultValue was omitted (0 is read
     * then); only a null handler is accepted.
     */
    public static Long getLong$default(PreferenceStore store, String key, long defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
        }
        return store.getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
    }
}
