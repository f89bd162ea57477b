package o;

/**
 * Hears a flow video's progress: the percent mark reached (10, 20 ... 100), as text.
 */
public interface scheduleTargetChange {
    void CampaignStorageManager$storage$2(String percent);
}
