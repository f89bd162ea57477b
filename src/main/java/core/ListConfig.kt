package core

import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.StoryGroupSize

/** The stories bar's configured styling, read by the bar's style resolvers (core.StyleResolver). */
interface ListConfig {
    fun groupStyling(): GroupStyling

    fun barStyling(): BarStyling

    /** The story groups' styling; a null value means "not configured". */
    interface GroupStyling {
        fun size(): StoryGroupSize?
    }

    /** The bar's styling; a null value means "not configured". */
    interface BarStyling {
        fun orientation(): StoryGroupListOrientation?
        fun sections(): Int?
        fun horizontalItemPadding(): Int?
        fun verticalItemPadding(): Int?
        fun horizontalEdgePadding(): Int?
        fun verticalEdgePadding(): Int?
    }
}
