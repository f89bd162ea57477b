package o

import android.graphics.Typeface
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.StoryGroupSize

/**
 * Stand-in for the stories SDK's (unserved) story-group cover settings: the configured cover style,
 * each value null when not configured.
 */
interface CoverConfig {
    fun style(): Style

    interface Style {
        fun size(): StoryGroupSize? = null
        fun width(): Int? = null
        fun height(): Int? = null
        fun radius(): Int? = null
        fun backgroundColor(): Int? = null
        fun iconLabel(): String? = null
        fun textSeenColor(): Int? = null
        fun textUnseenColor(): Int? = null
        fun borderSeenColors(): List<Int>? = null
        fun borderUnseenColors(): List<Int>? = null
        fun borderAnimation(): StoryGroupAnimation? = null
        fun pinBackgroundColor(): Int? = null
        fun badgeFont(): Typeface? = null
    }
}
