/*
 * Estimates the byte size of record field values recursively and orders two values by that
 * estimate.
 */
package common;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.cache.normalized.CacheReference;
import kotlin.jvm.internal.Reflection;
import okio.internal._Utf8Kt;

public final class SizeEstimator {
    public static final int compare(Object obj1, Object obj2) {
        // Subtracting the estimates gives a negative, zero or positive result; "abc" against null
        // gives 3 - 4 = -1.
        return estimate(obj1) - estimate(obj2);
    }

    // Rough size in bytes of a record field value
    private static int estimate(Object obj) {
        int i = 16;
        if (obj == null) {
            return 4;
        }
        if (obj instanceof String) {
            // Counts UTF-8 bytes, so "é" costs 2 rather than 1.
            return _Utf8Kt.commonAsUtf8ToByteArray((String) obj).length;
        }
        if (obj instanceof Boolean) {
            return i;
        }
        int i2 = 0;
        if (obj instanceof BigDecimal) {
            return 32;
        }
        if (obj instanceof List) {
            for (Object element : (List<?>) obj) {
                i2 += estimate(element);
            }
            // A list costs 16 plus its elements, so ["ab", null] gives 16 + 2 + 4 = 22.
            return i + i2;
        } else if (obj instanceof CacheReference) {
            return 16 + _Utf8Kt.commonAsUtf8ToByteArray(((CacheReference) obj).serialize()).length;
        } else {
            if (obj instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) obj;
                for (Object key : map.keySet()) {
                    i2 += estimate(key);
                }
                int i3 = 16 + i2;
                int valuesSize = 0;
                for (Object value : map.values()) {
                    valuesSize += estimate(value);
                }
                return i3 + valuesSize;
            }
            // Any other type, including Integer or Double, ends here with an exception naming its
            // class.
            throw new IllegalStateException("Unknown field type in Record. " + Reflection.getOrCreateKotlinClass(obj.getClass()).getSimpleName());
        }
    }
}
