package common;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

/**
 * Abstract source of the StoryGroupView that subclasses must supply.
 */
public abstract class StoryGroupViewProvider {
    public abstract StoryGroupView getStoryGroupView();
}
