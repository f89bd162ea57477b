package o

internal class NullableElementMarker(descriptor: ElementDescriptor) {
    var isNullableAbsent = false
        private set

    private val marker: IndexMarker

    init {
        marker = IndexMarker(
            descriptor,
            ::readIfAbsent
        )
    }

    fun mark(index: Int) {
        marker.mark(index)
    }

    fun nextUnmarkedIndex(): Int {
        return marker.nextUnmarkedIndex()
    }

    /**
     * True when element i is required yet nullable; isNullableAbsent keeps only the latest result.
     */
    private fun readIfAbsent(cb: ElementDescriptor, i: Int): Boolean {
        return (!cb.isOptional(i) && cb.elementDescriptor(i).isNullable()).also {
            isNullableAbsent = it
        }
    }
}
