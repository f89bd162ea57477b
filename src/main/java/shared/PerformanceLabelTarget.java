package shared;

/**
 * Written for the performance-tracking views (com.app.dream11.core.performance): a view whose
 * draws are reported under a description label that the screen sets.
 */
public interface PerformanceLabelTarget {
    void setPerformanceDescriptionLabel(String label);
}
