// Stand-in for the Giphy UI SDK's video buffering indicator (the Giphy SDK is not served): an empty
// frame that draws no animation; the video layout binding only looks it up.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoBufferingIndicator extends FrameLayout {
    public VideoBufferingIndicator(Context context) {
        this(context, null);
    }

    public VideoBufferingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
