/*
 * Builds one Reaction for each chatReactionMap entry, in the map's iteration order, passing the
 * entry's position, two empty strings, its key and its value.
 */
package o

import com.app.dream11.chat.chatReactionMap
import o.Reaction as ChatReaction

import java.util.ArrayList

internal object ReactionListBuilder : () -> ArrayList<ChatReaction> {
    override fun invoke(): java.util.ArrayList<ChatReaction> {
        val list = ArrayList<ChatReaction>()

        chatReactionMap.entries.forEachIndexed { index, entry ->
            val reaction = ChatReaction(index, "", "", entry.key, entry.value)
            list.add(reaction)
        }
        return list
    }
}
