package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds a ContestSummary from the reader by delegating to ContestSummary.invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeContestSummaryReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.ContestSummary> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.ContestSummary = ShmeUpcomingMatchesQuery.ContestSummary.invoke(responseReader)
}
