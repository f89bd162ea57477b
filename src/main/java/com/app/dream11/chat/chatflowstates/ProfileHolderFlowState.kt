package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens a user's profile, with the screen it was opened from. */
class ProfileHolderFlowState(
    val profileId: Int?,
    val screenName: String
) : FlowState(FlowStates.MY_PROFILE_DETAILS)
