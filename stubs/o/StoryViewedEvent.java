/*
 * Stands in for the engagement SDK's story-viewed event (the SDK is not served), as
 * o/StoryDialog.java posts it: the story id and the page index seen.
 */
package o;

public class StoryViewedEvent {
    public final String storyId;
    public final int position;

    public StoryViewedEvent(String storyId, int position) {
        this.storyId = storyId;
        this.position = position;
    }
}
