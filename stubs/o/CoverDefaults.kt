package o

import android.graphics.Color
import com.fentavio.storyly.StoryGroupAnimation

/** Stand-in for the stories SDK's (unserved) cover defaults: colours and the ring animation. */
object CoverDefaults {
    const val DEFAULT_BACKGROUND_COLOR: Int = Color.WHITE
    const val PRIMARY_COLOR: Int = Color.BLUE
    const val PIN_BACKGROUND_COLOR: Int = Color.BLUE
    const val PIN_BACKGROUND_COLOR_ALT: Int = Color.BLACK
    const val TEXT_COLOR: Int = Color.WHITE
    const val TEXT_COLOR_ALT: Int = Color.WHITE

    @JvmField
    val DEFAULT_SEEN_COLORS: List<Int> = listOf(Color.LTGRAY, Color.LTGRAY)

    @JvmField
    val DEFAULT_UNSEEN_COLORS: List<Int> = listOf(Color.RED, Color.BLUE)

    @JvmField
    val DEFAULT_BORDER_ANIMATION: StoryGroupAnimation = StoryGroupAnimation.Disabled
}
