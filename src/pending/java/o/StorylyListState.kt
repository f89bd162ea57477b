package o

class StorylyListState {
    var menuPopup: MenuPopup? = null
    var listener: ((ListEvent) -> Unit)? = null
    var compare = false
    var orientationChanged = false

    var size: Size = Size.DEFAULT
    /**
     * Writes go through SizeObserver and may set flags; writes to size never do.
     */
    var storylyViewSize: Size by SizeObserver(
        initial = Size.DEFAULT,
        owner = this
    )
}
