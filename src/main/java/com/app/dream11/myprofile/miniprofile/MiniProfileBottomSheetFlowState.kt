package com.app.dream11.myprofile.miniprofile

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens a user's mini profile sheet (a React route), from a group's chat where channelUrl is set.
 * FlowStates names no flow for it: the screens hand it to ReactNavigator.miniProfileRoute.
 */
class MiniProfileBottomSheetFlowState(
    val userId: Int,
    val source: String,
    val channelUrl: String,
    val groupName: String,
    val isUserGroupAdmin: Boolean?,
    val removeUserCallbackKey: String,
    private val showRemoveFromGroup: Boolean,
) : FlowState(null as FlowStates?) {
    fun shouldShowRemoveFromGroup(): Boolean = showRemoveFromGroup
}
