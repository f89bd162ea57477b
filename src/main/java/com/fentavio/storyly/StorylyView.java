package com.fentavio.storyly;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The stories SDK's story bar view, as its listeners (o.StorylyCallbacks, o.StorylyEventCallback)
 * see it: they receive it as the view the event came from.
 */
public abstract class StorylyView extends FrameLayout {
    protected StorylyView(Context context) {
        super(context);
    }

    /** A sheet or dialog shown over the view was dismissed: the view takes the focus back. */
    public static void Instrument(StorylyView view) {
        view.requestFocus();
    }
}
