/*
 * Stands in for Play In-App Review's review-service client (the served review 2.0.1 keeps it internal, under another name),
 * under the name o/LaunchReviewCallback.java calls it by: $values is its service connection, null
 * until the service is bound.
 */
package o;

public class openFile {
    public ContextCompat$LegacyServiceMapHolder $values;
}
