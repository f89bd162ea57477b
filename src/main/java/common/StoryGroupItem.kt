package common

import core.LabelInfo

/** What a group row shows of a story group: its title, whether it is seen or pinned, and its own style. */
class StoryGroupItem(
    val title: String,
    val seen: Boolean,
    val pinned: Boolean,
    val style: Style?
) {
    /** A group's own ring colours, badge and title colour (null: the list's settings apply). */
    class Style(
        val borderColors: List<Int>? = null,
        val badge: LabelInfo? = null,
        val textColor: Int? = null
    )
}
