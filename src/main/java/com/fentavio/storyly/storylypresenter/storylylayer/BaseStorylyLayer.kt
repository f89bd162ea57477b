package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import o.SafeFrame
import o.StorylyLayerItem

/**
 * A layer of a story (text, ...): laid out in the story's safe frame from its [storylyLayerItem],
 * shown with a fade-in, cleared when the story goes.
 */
internal abstract class BaseStorylyLayer(context: Context) : FrameLayout(context) {

    /** Set by the layer's own `setStorylyLayerItem`, which also reads its content (hence the setter's JVM name). */
    @set:JvmName("assignStorylyLayerItem")
    lateinit var storylyLayerItem: StorylyLayerItem

    /** True once the layer's content (e.g. its font) is applied. */
    var isLayerLoaded: Boolean = false
        private set

    fun onLayerLoad() {
        isLayerLoaded = true
    }

    abstract fun setSafeFrame(safeFrame: SafeFrame)

    abstract fun show()

    abstract fun clear()

    /** Fades [view] in, after [delay] milliseconds (none when null). */
    fun animateLayer(view: View, delay: Long?) {
        view.alpha = 0f
        view.animate().alpha(1f).setStartDelay(delay ?: 0L).setDuration(ANIMATION_DURATION).start()
    }

    /** Places the layer at ([x], [y]) of the safe frame whose top left is ([left], [top]). */
    fun setPositionAndSize(params: FrameLayout.LayoutParams, x: Float, y: Float, left: Float, top: Float) {
        params.leftMargin = (left + x).toInt()
        params.topMargin = (top + y).toInt()
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
