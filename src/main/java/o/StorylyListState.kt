/*
 * Holds list UI state; each assignment to storylyViewSize runs SizeObserver, which sets compare on
 * zero width and orientationChanged on zero height.
 */
package o

import o.FloatSize as Size

class StorylyListState {
    var menuPopup: MenuPopup? = null
    var listener: ((ListEvent) -> Unit)? = null
    var compare = false
    var orientationChanged = false

    var size: Size = Size.UNSET
    var storylyViewSize: Size by SizeObserver(
        initial = Size.UNSET,
        owner = this
    )
}
