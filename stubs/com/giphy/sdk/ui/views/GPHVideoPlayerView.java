// Stand-in for the Giphy UI SDK's video player view (the Giphy SDK is not served): an empty frame that
// plays nothing; the attribution bindings only look it up.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoPlayerView extends FrameLayout {
    public GPHVideoPlayerView(Context context) {
        this(context, null);
    }

    public GPHVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
