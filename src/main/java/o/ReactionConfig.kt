package o

import android.content.Context
import com.app.dream11Pro.R

/**
 * Written for the chat reactions popup (not in the first commit): the settings of the forked
 * reactions library's popup (`com.app.dream11.reaction.views.ReactionViewGroup`), built by
 * `o.ContainerFactory.build` (`common.reactionConfig`) from a list of reactions and the setters its
 * caller (`ChatReactionOverlayView`) uses: each reaction's bubble size, the gap between bubbles,
 * whether the popup casts a shadow and whether a tap outside it closes it.
 */
class ReactionConfig(
    val reactions: List<Reaction>,
    val bubbleWidth: Int,
    val bubbleHeight: Int,
    val bubblePadding: Int,
    val showShadow: Boolean,
    val dismissOnTouchOutside: Boolean,
) {

    class Builder(val context: Context, private val reactions: List<Reaction>) {
        private var bubbleWidth = context.resources.getDimensionPixelSize(R.dimen.chat_reaction_size)
        private var bubbleHeight = bubbleWidth
        private var bubblePadding = context.resources.getDimensionPixelSize(R.dimen.chat_reaction_padding)
        private var showShadow = true
        private var dismissOnTouchOutside = false

        fun setBubbleWidth(width: Int) = apply { bubbleWidth = width }

        fun setBubbleHeight(height: Int) = apply { bubbleHeight = height }

        fun setBubblePadding(padding: Int) = apply { bubblePadding = padding }

        fun setShowShadow(show: Boolean) = apply { showShadow = show }

        fun setDismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun build(): ReactionConfig {
            // A popup needs at least one reaction to show.
            require(reactions.isNotEmpty()) { "Empty reactions" }
            return ReactionConfig(reactions, bubbleWidth, bubbleHeight, bubblePadding, showShadow, dismissOnTouchOutside)
        }
    }
}
