package com.app.dream11.chat.chatflowstates

/**
 * Creating a head-to-head private contest: a private contest's creation with the challenge's
 * fields, kept in the extras under the match picker's keys (HeadToHeadMatchPickerFlowState).
 */
class HeadToHeadCreatePrivateContestFlowState : CreatePrivateContestFlowState() {
    val contestType: String
        get() = getString("contestType", "")

    val requestActionType: String
        get() = getString("requestActionType", "")

    val userGuid: String?
        get() = getString("userGuid")

    val connectionStatus: String?
        get() = getString("connectionStatus")

    val myUserId: Int?
        get() = getExtra("myUserId") as? Int

    val oppUserId: Int?
        get() = getExtra("oppUserId") as? Int

    val firstMessage: String?
        get() = getString("firstMessage")
}
