package app;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Map;

/** Event properties as a Bundle of analytics parameters, and numbers as plain text. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Puts each property into the bundle by its type (other values as text) and returns the bundle. */
    public static Bundle toBundle(Map<String, Object> properties, Bundle bundle) {
        if (properties == null) {
            return bundle;
        }
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value != null) {
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }

    /** A number without exponent or trailing zeros: 12.50 gives "12.5", 1e3 gives "1000". */
    public static String formatNumber(Number number) {
        return new BigDecimal(number.toString()).stripTrailingZeros().toPlainString();
    }
}
