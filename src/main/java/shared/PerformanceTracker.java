package shared;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.Set;

import common.PerformanceUtils;
import common.TextChecks;

/**
 * Written for the performance-tracking views (com.app.dream11.core.performance): each view makes
 * one, attaches itself as the host and hands it every draw. While the host has tracking enabled and
 * a description label is set, the first draw of each label/load/source/event goes to the
 * performance log as a "view_render" mark with its time.
 */
public final class PerformanceTracker {

    /** The view that owns the tracker; it says whether its draws are tracked. */
    public interface Host {
        boolean isTrackerEnabled();
    }

    private Host host;
    private final Set<String> reported = new HashSet<>();

    public void attach(Host host) {
        this.host = host;
    }

    public void trackDraw(String label, String loadInstanceId, String source, String eventName) {
        Host current = this.host;
        if (current == null || !current.isTrackerEnabled() || label == null || TextChecks.isBlank(label)) {
            return;
        }
        String key = label + "::" + loadInstanceId + "::" + source + "::" + eventName;
        if (!reported.add(key)) {
            return;
        }
        PerformanceUtils.sendPerformanceData("view_render::" + key, String.valueOf(SystemClock.elapsedRealtime()));
    }
}
