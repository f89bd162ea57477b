/*
 * Records wall-clock times in milliseconds under string keys in one process-wide map, which the
 * snapshot returns in insertion order. Every access locks the single instance, so add, clear and
 * toList can be called from any thread.
 */
package com.sendbird.android.internal.utils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


public final class LineTimeLogger {
    public static final LineTimeLogger INSTANCE;
    /**
     * LinkedHashMap keeps first-insertion order, so adding an existing key again updates its time
     * but not its position.
     */
    private static final Map<String, Long> times;

    static {
        LineTimeLogger lineTimeLogger = new LineTimeLogger();
        INSTANCE = lineTimeLogger;
        times = new LinkedHashMap();
    }

    private LineTimeLogger() {
    }

    /**
     * Copies the entries into a list of key and time pairs while holding the lock. Later adds or
     * clears do not change a list already returned.
     */
    public final List toList$sendbird_release() {
        List list;
        synchronized (this) {
            list = MapsKt.toList(times);
        }
        return list;
    }

    public final void add$sendbird_release(String str) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(str, "key");
            times.put(str, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public final void clear$sendbird_release() {
        synchronized (this) {
            times.clear();
        }
    }
}
