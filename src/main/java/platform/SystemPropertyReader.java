package platform;

import java.lang.reflect.Method;

/**
 * Reads an Android system property (android.os.SystemProperties, hidden from the SDK), giving the
 * default when it is unset or can't be read.
 */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String read(String key, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, defaultValue);
            if (value instanceof String && !((String) value).isEmpty()) {
                return (String) value;
            }
        } catch (Exception e) {
            // unreadable: the default
        }
        return defaultValue;
    }
}
