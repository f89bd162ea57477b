/*
 * Stand-in for the stories SDK's (unserved) viewed-story model: a story-group view session with the
 * viewed groups it holds, and the cached, viewed and session-state entries kept beside it.
 */
package o;

import com.fentavio.storyly.StoryGroupType;

import java.util.List;

public final class StoryGroupViewSession {
    public final StoryGroupType type;
    public final List<List<ViewedStoryGroup>> viewedGroups;
    public final List<StoryItem> items;

    public StoryGroupViewSession(StoryGroupType type, List<List<ViewedStoryGroup>> viewedGroups, List<StoryItem> items) {
        this.type = type;
        this.viewedGroups = viewedGroups;
        this.items = items;
    }
}
