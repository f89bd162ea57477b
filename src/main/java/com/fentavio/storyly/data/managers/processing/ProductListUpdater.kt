/*
 * Sends the stored groups, or an empty list when none are held, to the group manager along with
 * the dialog helper's current state.
 */
package com.fentavio.storyly.data.managers.processing

import common.DialogHelper
import common.StorylyDataManager

class ProductListUpdater(
    val manager: StorylyDataManager,
    val dialogHelper: DialogHelper
) : () -> Unit {
    override fun invoke() {
        manager.groupManager().update(
            manager.storylyDataHolder.get()?.groups
                ?: emptyList(),
            dialogHelper.currentState()
        )
    }
}
