package in.dortarix.hyper.core;

/**
 * Stands in for the vendor UPI SDK's tracker (the renamed "hyper" SDK), which is not to be had:
 * just the call the tree makes, reporting an exception with its labels.
 */
public interface TrackerInterface {
    void trackAndLogException(String label, String category, String subCategory, String source, String message, Throwable throwable);
}
