package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds a MarqueePlayers from the reader by delegating to MarqueePlayers.invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeMarqueePlayersReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.MarqueePlayers> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.MarqueePlayers =
      ShmeUpcomingMatchesQuery.MarqueePlayers.invoke(responseReader)
}
