// Stand-in for the Giphy UI SDK's video controls (the Giphy SDK is not served): an empty frame with no
// controls; the video layout binding only looks it up.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoControls extends FrameLayout {
    public GPHVideoControls(Context context) {
        this(context, null);
    }

    public GPHVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
