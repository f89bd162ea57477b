package common;

import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Marks of the launch: each mark is stored with the time since start() (or since the first mark
 * when not yet started), and record() stores a caller-given value.
 */
public final class LaunchTimeline {
    public static final LaunchTimeline INSTANCE = new LaunchTimeline();

    private final Map<String, String> marks = new LinkedHashMap<>();
    private long startedAt;

    private LaunchTimeline() {
    }

    public synchronized void start() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized boolean isStarted() {
        return startedAt != 0L;
    }

    public synchronized void mark(String name) {
        long now = SystemClock.elapsedRealtime();
        marks.put(name, String.valueOf(startedAt == 0L ? 0L : now - startedAt));
    }

    public synchronized void record(String name, String value) {
        marks.put(name, value);
    }

    public synchronized Map<String, String> getMarks() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(marks));
    }
}
