/*
 * Holds an id and a FlowState describing one chat navigation event.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.model.FlowState

data class ChatNavigationEvent(
    val id: Int,
    val flowState: FlowState
)
