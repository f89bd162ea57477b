package common;

/**
 * Written for com.app.dream11.core.performance.D11FrameLayoutTracker: the view's side of draw
 * tracking under this package's names (shared.PerformanceLabelTarget is the same role).
 */
public interface PerformanceTrackable extends shared.PerformanceLabelTarget {
    void setPerformanceDescriptionLabel(String label);
}
