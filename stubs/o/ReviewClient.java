/*
 * Stands in for Play In-App Review's review-service client (the served review 2.0.1 keeps it
 * internal, under another name), under the name o/ReviewRequestTask.java calls it by.
 */
package o;

/** The review service's client: the app's package name, the service connection and the log. */
public class ReviewClient extends openFile {
    private static final ContextCompat$Api16Impl LOG = new ContextCompat$Api16Impl("ReviewService");
    final getPendingIntent reviewService;
    private final String packageName;

    public ReviewClient(String packageName, getPendingIntent reviewService) {
        this.packageName = packageName;
        this.reviewService = reviewService;
    }

    static String getPackageName(ReviewClient client) {
        return client.packageName;
    }

    static ContextCompat$Api16Impl getLogger() {
        return LOG;
    }
}
