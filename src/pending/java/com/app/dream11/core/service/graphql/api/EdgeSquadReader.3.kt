package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds one Squad by delegating to Squad.invoke; EdgeSquadsReader calls it per item.
 */
internal object EdgeSquadReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Squad> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Squad = ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
}
