package o

import android.graphics.Typeface
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.data.s
import com.fentavio.storyly.data.t

/**
 * Stand-in for the stories SDK's (unserved) cover styling that comes with a size scale: sizes in dp
 * before scaling, colours and positions; unset values are null.
 */
data class CoverStyling(
    val energized: Boolean = false,
    val width: Float? = null,
    val height: Float? = null,
    val radius: Float? = null,
    val baseOffset: Float? = null,
    val titleTopOffset: Float? = null,
    val borderSpace: Float? = null,
    val coverBackgroundColor: Int? = null,
    val textSeenColor: Int? = null,
    val textUnseenColor: Int? = null,
    val borderSeenColors: List<Int>? = null,
    val borderUnseenColors: List<Int>? = null,
    val borderAnimation: StoryGroupAnimation? = null,
    val pinIcon: s? = null,
    val pinBackgroundColor: Int? = null,
    val pinColor: Int? = null,
    val pinPosition: t? = null,
    val pinSize: Float? = null,
    val pinBaseSize: Float? = null,
    val badgeTextSize: Float? = null,
    val badgeFont: Typeface? = null,
    val badgePosition: t? = null,
)

/** Stand-in for the stories SDK's (unserved) cover size scale: the factor styled sizes are multiplied by. */
data class CoverScale(val factor: Float)
