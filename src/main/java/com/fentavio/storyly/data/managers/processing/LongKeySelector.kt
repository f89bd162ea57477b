/*
 * Predicate over group items that keeps only those whose hasLongKey flag is set.
 */
package com.fentavio.storyly.data.managers.processing

import common.StorylyGroupItem

object LongKeySelector : (StorylyGroupItem) -> Boolean {
    override fun invoke(current: StorylyGroupItem): Boolean {
        return current.hasLongKey
    }
}
