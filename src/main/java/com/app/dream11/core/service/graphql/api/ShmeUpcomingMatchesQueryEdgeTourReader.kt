package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds a Tour from the reader by delegating to Tour.invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeTourReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Tour> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Tour = ShmeUpcomingMatchesQuery.Tour.invoke(responseReader)
}
