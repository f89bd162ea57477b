/*
 * Stands in for the engagement SDK's stories config (the SDK is not served), as
 * so/plotline/insights/FlowViews/Stories/StoryListView.java reads it: the stories to list.
 */
package internal;

import java.util.ArrayList;
import java.util.List;

import o.Story;

public class StoriesConfig {
    public List<Story> stories = new ArrayList<>();
}
