package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.FrameLayout

/** The view over a story that holds its layers (one [BaseStorylyLayer] each). */
class StorylyLayerView(context: Context) : FrameLayout(context) {

    /** Clears each layer and removes them all. */
    fun clearLayers() {
        for (i in 0 until childCount) {
            (getChildAt(i) as? BaseStorylyLayer)?.clear()
        }
        removeAllViews()
    }
}
