package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/**
 * Opens a one-to-one (DM) chat window: the channel, whether it was opened from a profile, the
 * screen it was opened from and the window's options, under BaseChatFlowState's keys.
 */
class OneToOneChatFlowState @JvmOverloads constructor(
    channelUrl: String,
    isFromProfile: Boolean,
    screenOpenedFrom: String,
    contestId: String? = null,
    isMinimizeButtonVisible: Boolean = false,
    showMenuBar: Boolean = true,
    contestChatType: String = "none",
    entryPoint: String = "",
    routeName: String? = null,
) : BaseChatFlowState(channelUrl, FlowStates.ONE_TO_ONE_CHAT, screenOpenedFrom, routeName) {
    init {
        putExtra(argIsFromProfile, isFromProfile)
        if (contestId != null) {
            putExtra(argContestId, contestId)
        }
        putExtra(argIsMinimizeButton, isMinimizeButtonVisible)
        putExtra(argShouldShowMenuBar, showMenuBar)
        putExtra(argContestChatType, contestChatType)
        putExtra(argEntryPointKey, entryPoint)
    }

    /** The contest the window was opened for, if any. */
    val contestId: String?
        get() = getExtra(argContestId) as? String

    /** Whether the toolbar's menu shows (true unless the opener said otherwise). */
    val shouldShowMenuBar: Boolean
        get() = getExtra(argShouldShowMenuBar) as? Boolean ?: true

    /** Whether the React side waits for the window to report its minimize tap (none: false). */
    val shouldResolveMinimizePromise: Boolean
        get() = getExtra(argShouldResolveMinimizePromise) as? Boolean ?: false

    fun showMinimizeButton(): Boolean = getExtra(argIsMinimizeButton) as? Boolean ?: false

    companion object {
        const val argShouldResolveMinimizePromise = "shouldResolveMinimizePromise"
    }
}
