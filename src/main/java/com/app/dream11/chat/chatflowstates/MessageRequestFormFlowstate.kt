package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens the message request form (a React route) to a user. FlowStates names no flow for it: the
 * chat screens hand it to ReactNavigator.messageRequestRoute.
 */
class MessageRequestFormFlowstate(
    val userId: Int,
    val screenOpenedFrom: String,
    val source: String,
) : FlowState(null as FlowStates?)
