/*
 * Stands in for the engagement SDK's story widget data (the SDK is not served), as
 * o/StoryThumbnailAdapter.java reads it: the stories and the row's settings.
 */
package o;

import java.util.List;

public class StoryWidgetData {
    public List<Story> stories;
    public StoryConfig config;

    public StoryWidgetData(List<Story> stories, StoryConfig config) {
        this.stories = stories;
        this.config = config;
    }
}
