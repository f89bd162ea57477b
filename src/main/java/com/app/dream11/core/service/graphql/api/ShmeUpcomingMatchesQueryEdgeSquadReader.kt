package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds one Squad by delegating to Squad.invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeSquadReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Squad> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Squad = ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
