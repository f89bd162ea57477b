package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/**
 * Opens a group's chat window. The channel, the screen it was opened from and the route are kept
 * by BaseChatFlowState; the window's options go into the extras under BaseChatFlowState's keys.
 */
class GroupChatFlowState @JvmOverloads constructor(
    channelUrl: String,
    screenOpenedFrom: String,
    contestId: String? = null,
    isGroupLeaderboard: Boolean = false,
    isMinimizeButtonVisible: Boolean = false,
    showMenuBar: Boolean = true,
    showGroupLeaderboard: Boolean = true,
    contestChatType: String = "none",
    entryPoint: String = "",
    routeName: String? = null,
) : BaseChatFlowState(channelUrl, FlowStates.GROUP_CHAT, screenOpenedFrom, routeName) {
    init {
        if (contestId != null) {
            putExtra(argContestId, contestId)
        }
        putExtra(argIsOpenGroupLeaderBoard, isGroupLeaderboard)
        putExtra(argIsMinimizeButton, isMinimizeButtonVisible)
        putExtra(argShouldShowMenuBar, showMenuBar)
        putExtra(argShowGroupLeaderboardEntry, showGroupLeaderboard)
        putExtra(argContestChatType, contestChatType)
        putExtra(argEntryPointKey, entryPoint)
    }
}
