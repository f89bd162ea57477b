/*
 * Forwards to the list view's enabled provider, giving null when none is set.
 */
package com.fentavio.storyly.storylylist

internal class EnabledStateProvider(private val listView: StorylyListRecyclerView) : () -> Boolean? {
    override fun invoke(): Boolean? {
        return listView.enabledProvider()?.invoke()
    }
}
