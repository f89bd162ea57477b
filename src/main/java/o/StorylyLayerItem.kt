package o

import android.graphics.PointF
import com.fentavio.storyly.data.AnimatedBy
import com.fentavio.storyly.data.AnimationDirection

/**
 * One layer of a story: its [content] (e.g. a [TextContent]), its [info] (kind and animation), its
 * size in percent of the safe frame ([width], [height]), its offset in the safe frame in pixels
 * ([x], [y]) and its [rotation] in degrees.
 */
class StorylyLayerItem(
    val content: Any?,
    val info: Info? = null,
    val width: Float = 100f,
    val height: Float = 100f,
    val x: Float = 0f,
    val y: Float = 0f,
    val rotation: Float = 0f
) {
    /** [type]: the layer's kind ("text", "counter", ...); how its text is animated and which way a counter rolls. */
    class Info(
        val type: String? = null,
        val animatedBy: AnimatedBy? = null,
        val animationDirection: AnimationDirection? = null
    )

    fun position(): PointF = PointF(x, y)
}
