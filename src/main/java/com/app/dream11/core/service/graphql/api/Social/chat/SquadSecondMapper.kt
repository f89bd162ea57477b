/*
 * Maps a response reader to MatchListForGroupQuery.SquadSecond through its invoke factory,
 * returned untyped as Any.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SquadSecondMapper : onPlayFromMediaId<Any> {
    override fun map(responseReader: onPrepareFromMediaId): Any =
        MatchListForGroupQuery.SquadSecond.invoke(responseReader)
}
