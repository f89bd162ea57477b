/*
 * Each helper reads one key from a KeyValueStore. It replaces the caller's default with zero, an
 * empty string or false when bit value 2 is set in mask. Any non-null handler is rejected with
 * UnsupportedOperationException before the store is read.
 */
package o;

import common.KeyValueStore;

public final class ViewModelDefaults {
    public static int getInt$default(KeyValueStore store, String key, int defaultValue, int mask, Object handler) {
        if (handler == null) {
            // For example, mask 2 or 3 forces the default to 0 whatever was passed, while mask 0
            // or 1 keeps the caller's defaultValue.
            if ((mask & 2) != 0) {
                defaultValue = 0;
            }
            return store.getInt(key, defaultValue);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
    }

    public static long getLong$default(KeyValueStore store, String key, long defaultValue, int mask, Object handler) {
        if (handler == null) {
            long value = defaultValue;
            if ((mask & 2) != 0) {
                value = 0;
            }
            return store.getLong(key, value);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
    }

    public static String getString$default(KeyValueStore store, String key, String defaultValue, int mask, Object handler) {
        if (handler == null) {
            String value = defaultValue;
            if ((mask & 2) != 0) {
                // When this bit is set, the String default becomes the empty string rather than
                // whatever the caller passed, including null.
                value = "";
            }
            return store.getString(key, value);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getString");
    }

    public static boolean getBoolean$default(KeyValueStore store, String key, boolean defaultValue, int mask, Object handler) {
        if (handler == null) {
            boolean value = defaultValue;
            if ((mask & 2) != 0) {
                // Same rule as the other helpers: with bit 2 set the store falls back to false.
                value = false;
            }
            return store.getBoolean(key, value);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBoolean");
    }
}
