package common;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import java.util.ArrayList;

/**
 * Converts arrays between React Native's bridge types and Java; React Native's Arguments does the work.
 */
public final class ArrayConverter {
    private ArrayConverter() {
    }

    public static ArrayList<Object> fromReadable(ReadableArray array) {
        return array == null ? null : array.toArrayList();
    }

    public static WritableArray toWritable(Object[] array) {
        return Arguments.fromArray(array);
    }
}
