package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens a user's profile, with the screen it was opened from. */
class ProfileHolderFlowState(
    val profileId: Int?,
    val screenName: String
) : FlowState(FlowStates.MY_PROFILE_DETAILS) {
    /** The name the profile shows, when it was opened from a list. */
    var title: String? = null
        private set

    /** A profile opened from a list: its user id, the name it shows and the screen it was opened from. */
    constructor(profileId: Int?, title: String?, screenName: String) : this(profileId, screenName) {
        this.title = title
    }
}
