package o

import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.storylylist.l

/**
 * Stand-in for the stories SDK's (unserved) cover layout base: the list type a scale and styling
 * give ([getSeen]: None without a scale), the group size, and the per-type default picks.
 */
open class BaseCoverLayout(
    val config: CoverConfig,
    val styling: CoverStyling?,
    val scale: CoverScale?,
) {
    val getSeen: l = when {
        scale == null -> l.None
        styling?.energized == true -> l.Energized
        else -> l.Classic
    }

    /** Any scaled type is Custom; otherwise the configured size, Large by default. */
    val groupSize: StoryGroupSize =
        if (getSeen == l.None) config.style().size() ?: StoryGroupSize.Large else StoryGroupSize.Custom

    /** The Classic value, the Energized value, or 0 with no scale. */
    fun fallbackDp(classic: Float, energized: Float): Float = when (getSeen) {
        l.Classic -> classic
        l.Energized -> energized
        else -> 0f
    }

    fun fallbackColor(classic: Int, energized: Int): Int = when (getSeen) {
        l.Classic -> classic
        l.Energized -> energized
        else -> 0
    }
}
