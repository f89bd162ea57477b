/*
 * Derives pixel sizes and ratios for a story layer from current screen and window bounds. Each
 * value is computed lazily on first read and then kept.
 */
package o

import android.graphics.Point
import com.fentavio.storyly.data.t
import com.fentavio.storyly.data.v

class StoryLayerScaler(
    layer: StoryLayer,
    val scaleSizing: v,
    val scalePosition: t
) {

    val layer = layer

    val screenWidthPx by lazy {
        ScreenBounds.current().width().toFloat()
    }
    val aspectWidthPx by lazy {
        ScreenBounds.current().width().toFloat()
    }

    val screenHeightPx by lazy {
        ScreenBounds.current().height().toFloat()
    }

    val windowHeightPx by lazy {
        ScreenBounds.window().height().toFloat()
    }

    private val widthRatio by lazy {
        screenWidthPx / windowHeightPx
    }
    private val aspectRatio by lazy {
        aspectWidthPx / screenHeightPx
    }

    private val layerWidth by lazy {
        // Percent of current screen width; 1080 px at widthPercent 50 gives 540.
        ScreenBounds.current().width() * (layer.widthPercent.toFloat() / 100.0f)
    }

    private val layerHeight by lazy {
        ScreenBounds.current().height() * (layer.heightPercent.toFloat() / 100.0f)
    }

    val layerAspectRatio: Float by lazy {
        // For example 540 by 960 gives 0.5625.
        layerWidth.toFloat() / layerHeight.toFloat()
    }

    private val origin = Point(0, 0)

    private val scaledSize by lazy {
        Point(
            screenWidthPx.toInt(),
            windowHeightPx.toInt()
        )
    }
}
