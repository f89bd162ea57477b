/*
 * Predicate over group items that keeps only those not marked as flagged.
 */
package com.fentavio.storyly.data.managers.processing

import common.StorylyGroupItem

object UnflaggedItemFilter : (StorylyGroupItem) -> Boolean {
    override fun invoke(current: StorylyGroupItem): Boolean {
        return !current.flagged
    }
}
