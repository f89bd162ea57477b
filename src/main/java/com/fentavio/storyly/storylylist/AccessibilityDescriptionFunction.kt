/*
 * Produces a localized spoken description for a story group item view. It combines the group's
 * one-based position in the adapter's items, the item count, its title and its seen text, and
 * picks the pinned or unpinned format.
 */
package com.fentavio.storyly.storylylist

import android.view.View
import core.StoryStrings

// Builds the accessibility description of a story group item view
internal class AccessibilityDescriptionFunction(private val adapterHolder: StorylyListRecyclerView.StoryGroupAdapterHolder) : (View) -> String {

    override fun invoke(view: View): String {
        val storyGroupItemView = (view as? StoryGroupItemView)

        storyGroupItemView?.storyGroup()?.let { storyGroup ->
            val indexOfItem = adapterHolder.items().indexOfFirst { it?.id == storyGroup.id } + 1
            val seenDescription = adapterHolder.listView.localization.resolve(if (storyGroup.seen) StoryStrings.Keys.st_desc_seen else StoryStrings.Keys.st_desc_unseen)

            return adapterHolder.listView.localization.format(
                if (storyGroup.pinned) StoryStrings.Keys.st_desc_story_group_pinned
                else StoryStrings.Keys.st_desc_story_group_unpinned,
                indexOfItem,
                adapterHolder.items().size,
                storyGroup.title,
                seenDescription
            )
        }
        // Reached for views that are not StoryGroupItemView or that have no story group.
        return ""
    }
}
