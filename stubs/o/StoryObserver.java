/*
 * Stands in for the engagement SDK's story observer (the SDK is not served), as
 * o/StoryPreloader.java hands it on: an observer named by its id.
 */
package o;

public class StoryObserver {
    public final String id;

    public StoryObserver(String id) {
        this.id = id;
    }
}
