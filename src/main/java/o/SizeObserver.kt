package o

import o.FloatSize as Size
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SizeObserver(
    initial: Size,
    private val owner: StorylyListState
) : ObservableProperty<Size>(initial) {

    // Flags the owner when the current view size has no width or no height.
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Size,
        newValue: Size
    ) {
        // Reads the value already stored, so this is newValue; width 0 and height 100 sets only
        // compare. Flags are never cleared here.
        if (owner.storylyViewSize.width == 0f) {
            owner.compare = true
        }

        if (owner.storylyViewSize.height == 0f) {
            owner.orientationChanged = true
        }
    }
}
