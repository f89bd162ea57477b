/*
 * A plain FrameLayout subclass that adds nothing to its parent.
 */
package com.fentavio.storyly.reactnative;

import android.content.Context;
import android.widget.FrameLayout;

public final class STStorylyGroupView extends FrameLayout {
    public STStorylyGroupView(Context context) {
        super(context);
    }
}
