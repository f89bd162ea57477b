package core

import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.storylylist.l

open class StyleResolver(
    val config: ListConfig,
    val barStyle: BarStyle?,
    val sizeScale: SizeScale?
) {

    // Without a size scale the mode is None; otherwise Energized or Classic depending on the style
    val modeValue: LazyValue = Lazies.create {
        if (sizeScale != null) {
            if (barStyle?.energizedStyle != null) l.Energized else l.Classic
        } else {
            l.None
        }
    }

    val groupSizeValue: LazyValue = Lazies.create {
        // Any scaled mode forces Custom size and ignores the configured group size.
        if (mode() == l.None) {
            config.groupStyling().size() ?: StoryGroupSize.Large
        } else {
            StoryGroupSize.Custom
        }
    }

    // Chooses by the ordinal of the current mode: first value for 0, second for 1, zero otherwise
    fun pick(origValue: Float, customValue: Float): Float {
        // The result follows the declaration order of l's constants; reordering them changes which
        // value is returned.
        return when (mode().ordinal) {
            0 -> origValue
            1 -> customValue
            else -> 0.0f
        }
    }

    fun mode(): l {
        // The cast fails if modeValue holds anything other than an l.
        return modeValue.value as l
    }

    // Chooses by the ordinal of the current mode: first value for 0, second for 1, zero otherwise
    fun pickInt(origValue: Int, customValue: Int): Int {
        return when (mode().ordinal) {
            0 -> origValue
            1 -> customValue
            else -> 0
        }
    }

    fun storyGroupSize(): StoryGroupSize {
        return groupSizeValue.value as StoryGroupSize
    }
}
