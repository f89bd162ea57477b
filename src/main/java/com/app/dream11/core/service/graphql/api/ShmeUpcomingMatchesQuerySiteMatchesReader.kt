package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Adds no logic of its own, so reading rules belong in Matches.invoke.
 */
internal object ShmeUpcomingMatchesQuerySiteMatchesReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Matches> {
  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Matches =
      ShmeUpcomingMatchesQuery.Matches.invoke(reader)
}
