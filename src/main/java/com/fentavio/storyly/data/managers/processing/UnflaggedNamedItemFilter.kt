/*
 * Predicate that keeps group items that are both unflagged and have the named flag set.
 */
package com.fentavio.storyly.data.managers.processing

import common.StorylyGroupItem

object UnflaggedNamedItemFilter : (StorylyGroupItem) -> Boolean {
    override fun invoke(current: StorylyGroupItem): Boolean {
        return !current.flagged && current.named
    }
}
