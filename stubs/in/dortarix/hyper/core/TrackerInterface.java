package in.dortarix.hyper.core;

/**
 * Stands in for the vendor UPI SDK's tracker (the renamed "hyper" SDK), which is not to be had:
 * just the calls the tree makes, reporting an exception with its labels and tracking an action
 * (category, subcategory, label, key and its value).
 */
public interface TrackerInterface {
    void trackAndLogException(String label, String category, String subCategory, String source, String message, Throwable throwable);

    void trackAction(String category, String subCategory, String label, String key, Object value);
}
