package com.fentavio.storyly.config.styling.group;

import android.content.Context;
import android.widget.FrameLayout;

import o.MenuHelper;

/** A host-drawn view for one story group of the stories bar: the bar binds each group to it. */
public abstract class StoryGroupView extends FrameLayout {
    public StoryGroupView(Context context) {
        super(context);
    }

    public abstract void bind(MenuHelper storyGroup);
}
