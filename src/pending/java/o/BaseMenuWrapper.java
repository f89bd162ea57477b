/*
 * Provides text and JSON-style helpers: a deep merge of two objects, a reader for app assets and a
 * reader for files on disk. `merge` recurses only where both sides hold an object under the same
 * key. `readAsset` opens the asset through a class resolved at runtime, decodes it and closes the
 * reader before returning.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class BaseMenuWrapper {
    public static final BaseMenuWrapper INSTANCE = new BaseMenuWrapper();
    private static int firstPayloadSize = 1;
    private static int openPayloadSize = 0;

    /**
     * Throws any `Throwable`, checked or not, through an unchecked generic cast. The return type
     * only lets callers write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private BaseMenuWrapper() {
    }

    public final unregisterGnssStatusCallback merge(unregisterGnssStatusCallback jsonObject1, unregisterGnssStatusCallback jsonObject2) {
        Intrinsics.checkNotNullParameter(jsonObject1, "jsonObject1");
        Intrinsics.checkNotNullParameter(jsonObject2, "jsonObject2");
        unregisterGnssStatusCallback merged = new unregisterGnssStatusCallback();
        // All entries of the first object are copied first, so on a conflict the second object
        // wins.
        for (Map.Entry<String, requestLocationUpdates> entry : jsonObject1.entrySet()) {
            Intrinsics.checkNotNullExpressionValue(entry, "jsonObject1.entrySet()");
            merged.invoke(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, requestLocationUpdates> entry : jsonObject2.entrySet()) {
            Intrinsics.checkNotNullExpressionValue(entry, "jsonObject2.entrySet()");
            String key = entry.getKey();
            requestLocationUpdates value = entry.getValue();
            // For example, merging {"a":{"x":1},"b":2} with {"a":{"y":3},"b":4} gives
            // {"a":{"x":1,"y":3},"b":4}: nested objects merge recursively, and any other collision
            // takes the second value.
            if (!merged.has(key)) {
                merged.invoke(key, value);
            } else {
                requestLocationUpdates existingValue = merged.valueOf(key);
                if (existingValue.isJsonObject() && value.isJsonObject()) {
                    unregisterGnssStatusCallback existingObject = existingValue.values();
                    Intrinsics.checkNotNullExpressionValue(existingObject, "existingValue.asJsonObject");
                    unregisterGnssStatusCallback valueObject = value.values();
                    Intrinsics.checkNotNullExpressionValue(valueObject, "value.asJsonObject");
                    merged.invoke(key, merge(existingObject, valueObject));
                } else {
                    merged.invoke(key, value);
                }
            }
        }
        return merged;
    }

    public static String readAsset(Context context, String jsonName) {
        try {
            Reader reader;
            int readerKind;
            try {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((Object) jsonName, "jsonName");
                AssetManager assets = context.getAssets();
                InputStream stream;
                try {
                    Object[] args = new Object[2];
                    args[1] = jsonName;
                    args[0] = assets;
                    // The asset stream comes from invoking a static method named "$values", taking
                    // an `AssetManager` and a `String`, on a class loaded at runtime. The `null`
                    // receiver reflects that the method is static.
                    stream = (InputStream) ((Class) MessageCompat$Api22Impl.loadClass(15
                            - TextUtils.lastIndexOf("", '0', 0), (char) (33078 - TextUtils.indexOf("", "")),
                            View.combineMeasuredStates(0, 0))).getMethod("$values", AssetManager.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception in `InvocationTargetException`, so
                    // unwrapping the cause rethrows the original error, such as an `IOException`.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(jsonName)");
                // Decodes bytes with the charset held in `peekDrawer.$values`.
                reader = new InputStreamReader(stream, peekDrawer.$values);
                readerKind = reader instanceof BufferedReader ? 68 : 49;
            } catch (Exception e) {
                throw e;
            }
            BufferedReader bufferedReader;
            // A reader that is not already a `BufferedReader` gets wrapped in one with an
            // 8192-char buffer.
            if (readerKind != 68) {
                bufferedReader = new BufferedReader(reader, 8192);
            } else {
                int next = openPayloadSize + 53;
                firstPayloadSize = next % 128;
                int parity = next % 2;
                bufferedReader = (BufferedReader) reader;
            }
            Closeable closeable = bufferedReader;
            String text;
            try {
                // `readText` consumes the whole stream into one `String`.
                text = setStretchColumns.readText((Reader) (BufferedReader) closeable);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // `closeFinally` closes the reader and attaches any close failure to the
                    // original error as a suppressed exception.
                    CloseableKt.closeFinally(closeable, e);
                }
            }
            CloseableKt.closeFinally(closeable, null);
            int next = firstPayloadSize + 19;
            openPayloadSize = next % 128;
            int parity = next % 2;
            return text;
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged, even though the method declares none.
            throw rethrow(thrown);
        }
    }

    public static String readFile(String filePath) {
        Intrinsics.checkNotNullParameter((Object) filePath, "filePath");
        File file = new File(filePath);
        // `text` keeps its "" default when `readText` throws `IOException`, so a failed read and
        // an empty file give the same value.
        String text = "";
        try {
            text = TableLayoutBindingAdapter.readText(file, null, 1);
        } catch (IOException e) {
            // an unreadable file yields an empty string
        }
        return text;
    }
}
