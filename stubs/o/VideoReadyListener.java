/*
 * Stands in for the engagement SDK's video listener (the SDK is not served), as
 * o/StoryPreloader.java calls it.
 */
package o;

public interface VideoReadyListener {
    void onReady(String path, int height, int width);

    void onError(Exception e);
}
