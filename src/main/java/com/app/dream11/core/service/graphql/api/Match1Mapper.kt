/*
 * Maps a response reader to a possibly null Match1 by delegating entirely to Match1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.Match1
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Match1Mapper() : onPlayFromMediaId<Match1?> {
    override fun map(responseReader: onPrepareFromMediaId): Match1? = Match1.invoke(responseReader)
}
