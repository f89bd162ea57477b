package com.app.dream11.chat.models

import android.view.MotionEvent

/**
 * Written for the chat window (not in the first commit): where the reaction bar opens after a
 * long press on a message (the window's `longPressOption`): the press's event and the bar's
 * alignment, what `ChatReactionOverlayView.showReactions` takes.
 */
data class ReactionViewPositionData(val event: MotionEvent, val alignment: ChatReactionAlignment)
