package com.fentavio.storyly;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The stories SDK's story bar view, as its listeners (o.StorylyCallbacks, o.StorylyEventCallback)
 * see it: they only receive it as the view the event came from, so it has no members of its own.
 */
public abstract class StorylyView extends FrameLayout {
    protected StorylyView(Context context) {
        super(context);
    }
}
