package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Maps a response reader to an Edge by delegating to Edge.invoke.
 */
class ShmeUpcomingMatchesQueryEdgeMapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Edge> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Edge = ShmeUpcomingMatchesQuery.Edge.invoke(responseReader)
}
