/*
 * Wraps the library's element marker to track which descriptor elements were decoded: callers mark
 * each index they read, then ask for the next unmarked one. The callback decides for each unmarked
 * index whether it is required and nullable.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.internal.CoreFriendModuleApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import kotlinx.serialization.internal.ElementMarker as IndexMarker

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

    private fun readIfAbsent(cb: ElementDescriptor, i: Int): Boolean {
        // The flag is overwritten on every call, so it reflects only the last index checked.
        return (!cb.isElementOptional(i) && cb.getElementDescriptor(i).isNullable).also {
            isNullableAbsent = it
        }
    }
}
