package core

/**
 * A group's badge: its text and colours, or, with a [duration] (the end time in epoch seconds), a
 * countdown shown by [format].
 */
class LabelInfo(
    val text: String? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val duration: Long? = null,
    val format: String? = null
)
