package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.MarqueePlayers
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Keeps no state; delegates to MarqueePlayers.invoke and may return null.
 */
class ShmeUpcomingMatchesQueryMarqueePlayersMapper() : onPlayFromMediaId<MarqueePlayers?> {
    override fun map(responseReader: onPrepareFromMediaId): MarqueePlayers? = MarqueePlayers.invoke(responseReader)
}
