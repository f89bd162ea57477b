package common;

import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Time spent on each fragment screen: counted from resume to pause, summed per fragment class.
 */
public class ScreenTracker {
    private final Map<String, Long> resumedAt = new LinkedHashMap<>();
    private final Map<String, Long> visibleMillis = new LinkedHashMap<>();
    private String currentScreen;

    public synchronized void trackResume(Fragment fragment) {
        String name = fragment.getClass().getSimpleName();
        resumedAt.put(name, SystemClock.elapsedRealtime());
        currentScreen = name;
    }

    public synchronized void trackPause(Fragment fragment) {
        String name = fragment.getClass().getSimpleName();
        Long start = resumedAt.remove(name);
        if (start != null) {
            Long total = visibleMillis.get(name);
            visibleMillis.put(name, (total == null ? 0L : total) + SystemClock.elapsedRealtime() - start);
        }
    }

    public synchronized void trackStop(Fragment fragment) {
        if (fragment.getClass().getSimpleName().equals(currentScreen)) currentScreen = null;
    }

    public synchronized String getCurrentScreen() {
        return currentScreen;
    }

    public synchronized Map<String, Long> getVisibleMillis() {
        return new LinkedHashMap<>(visibleMillis);
    }
}
