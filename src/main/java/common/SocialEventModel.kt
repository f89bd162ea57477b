package common

import o.AnalyticsEvent

/**
 * Written for the chat windows (not in the first commit): a social analytics event built from its
 * attributes (each a property name and value); its payload is their map. `getH2HLeaderboard` runs
 * the head-to-head banner's tracking block.
 */
class SocialEventModel(vararg val attributes: SocialEventAttribute<*>) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = attributes.associate { it.name to it.value }
}

open class SocialEventAttribute<V>(val name: String, val value: V)

class ChannelUrlAttribute(value: String) : SocialEventAttribute<String>("channelUrl", value)

class OpponentIdAttribute(value: Long) : SocialEventAttribute<Long>("opponentId", value)

class OpponentScoreAttribute(value: Int) : SocialEventAttribute<Int>("opponentScore", value)

class SelfScoreAttribute(value: Int) : SocialEventAttribute<Int>("selfScore", value)

/** Runs the head-to-head leaderboard's tracking block. */
fun getH2HLeaderboard(track: () -> Unit) = track()
