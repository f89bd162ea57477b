package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** Opens the team share sheet (a React route) for a user's team in a match. */
class TeamShareFlowState(
    val source: String,
    val site: String,
    val roundId: Int,
    val teamId: Int,
) : FlowState(FlowStates.TEAM_SHARE_BOTTOM_SHEET)
