package common;

/**
 * Written for com.app.dream11.core.performance.D11FrameLayoutTracker: the draw tracker under this
 * package's names. It hands each draw to shared.PerformanceTracker, with the host's isTracking as
 * its switch.
 */
public final class PerformanceTracker {

    /** The view that owns the tracker; it says whether its draws are tracked. */
    public interface Host {
        boolean isTracking();
    }

    private final shared.PerformanceTracker tracker = new shared.PerformanceTracker();

    public void attach(final Host host) {
        tracker.attach(host::isTracking);
    }

    public void track(String label, String section, String screen, String eventName) {
        tracker.trackDraw(label, section, screen, eventName);
    }
}
