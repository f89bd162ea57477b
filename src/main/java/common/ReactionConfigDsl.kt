package common

import android.content.Context
import o.ContainerFactory
import o.Reaction
import o.ReactionConfig

/**
 * Written for the chat reactions popup (not in the first commit): the Kotlin form of
 * `o.ContainerFactory.build` that `ChatReactionOverlayView` calls, its settings block run on the
 * config builder.
 */
fun reactionConfig(context: Context, reactions: List<Reaction>, init: ReactionConfig.Builder.() -> Unit): ReactionConfig =
    ContainerFactory.build(context, reactions, init)
