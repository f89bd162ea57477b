package shared

/** The states a selection view starts in. */
object ViewDefaults {
    /** A selection view starts expanded; hideExpanded folds it. */
    @JvmField
    val expanded = true
}
