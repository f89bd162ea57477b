@file:JvmName("ChatReactionOverlayViewKt")

package com.app.dream11.chat.reaction

import com.app.dream11.chat.models.ReactionViewPositionData
import o.Reaction

/*
 * Written for the chat window bindings (not in the first commit): the binding adapters of the
 * reaction overlay that the window bindings call as `ChatReactionOverlayViewKt` (the class a Kotlin
 * file next to the view compiles to): the reactions it offers, its listener, whether a band sits
 * above the window (the vertical offset of the popup), and the long press that opens it.
 */

fun setAvailableReaction(view: ChatReactionOverlayView, reactions: List<Reaction>?) {
    view.availableReactions = reactions
}

fun setAvailableReaction(view: ChatReactionOverlayView, addVerticalOffset: Boolean?) {
    view.setAddVerticalOffset(addVerticalOffset == true)
}

fun setChatReactionOverlayListener(view: ChatReactionOverlayView, listener: IChatReactionOverlayListener?) {
    view.overlayListener = listener
}

/** Opens the popup at the long press when it is to show; closes it (no listener call) when not. */
fun showReactionView(view: ChatReactionOverlayView, position: ReactionViewPositionData?, show: Boolean) {
    if (!show) {
        view.hideReaction(false)
    } else if (position != null) {
        view.showReactions(position.event, position.alignment)
    }
}
