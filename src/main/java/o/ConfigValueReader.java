/*
 * Declares the reading side of a keyed config store: subclasses return string, int, double,
 * boolean or typed values by key with a caller-supplied fallback, return config by key, and take a
 * listener. The static helpers mimic optional default arguments, using a bit mask to say whether
 * the caller left out the default and rejecting any non-null handler.
 */
package o;

public abstract class ConfigValueReader {
    public abstract ExperimentConfig getConfig(String key);

    // Default-argument helper: bit 2 of the mask means the default value was omitted.
    public static boolean getBooleanValueDefault(ConfigValueReader reader, String key, Boolean defaultValue, int mask, Object handler) {
        // A non-null handler marks an unsupported super-call form and throws before the reader is
        // touched; the other three helpers keep the same rule.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBooleanValue");
        }
        // Example: mask 2 or 3 has bit 2 set, so the default counts as omitted and null is passed;
        // mask 0 or 1 forwards defaultValue unchanged.
        return (mask & 2) == 0 ? reader.getBooleanValue(key, defaultValue) : reader.getBooleanValue(key, null);
    }

    public abstract BooleanValueHolder getBooleanValueHolder();

    public abstract String getStringValue(String key, String defaultValue);

    public abstract int getIntValue(String key, Integer defaultValue);

    public abstract double getDoubleValue(String key, Double defaultValue);

    public abstract void setListener(ConfigListener listener);

    public abstract <T> T getValue(String key, Class<T> type);

    public static double getDoubleValueDefault(ConfigValueReader reader, String key, Double defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDoubleValue");
        }
        return (mask & 2) == 0 ? reader.getDoubleValue(key, defaultValue) : reader.getDoubleValue(key, null);
    }

    public static int getIntValueDefault(ConfigValueReader reader, String key, Integer defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIntValue");
        }
        return (mask & 2) == 0 ? reader.getIntValue(key, defaultValue) : reader.getIntValue(key, null);
    }

    public abstract boolean getBooleanValue(String key, Boolean defaultValue);

    public static String getStringValueDefault(ConfigValueReader reader, String key, String defaultValue, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStringValue");
        }
        return (mask & 2) == 0 ? reader.getStringValue(key, defaultValue) : reader.getStringValue(key, null);
    }
}
