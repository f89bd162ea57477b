package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Keeps no state; each call builds a Match via Match.invoke, possibly null.
 */
class ShmeUpcomingMatchesQueryMatchMapper() : onPlayFromMediaId<Match?> {
    override fun map(responseReader: onPrepareFromMediaId): Match? = Match.invoke(responseReader)
}
