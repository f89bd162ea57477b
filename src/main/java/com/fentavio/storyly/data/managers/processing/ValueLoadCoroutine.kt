/*
 * Suspending check that returns whether the manager's group manager contains the header title
 * given at construction.
 */
package com.fentavio.storyly.data.managers.processing

import common.HeaderTitle
import common.StorylyDataManager

class ValueLoadCoroutine(
    val manager: StorylyDataManager,
    val title: HeaderTitle
) {

    suspend operator fun invoke(scope: Any?): Boolean {
        return manager.groupManager().contains(title)
    }
}
