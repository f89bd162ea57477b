package o;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

/** Makes the host-drawn view of one story group of the stories bar (the group styling's factory). */
public abstract class StoryGroupViewFactory {
    public abstract StoryGroupView createView();
}
