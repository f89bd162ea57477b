/*
 * Reads a ShmeUpcomingMatchesQuery.ContestSummary1 from the given onPrepareFromMediaId by handing
 * it straight to that type's invoke; keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object Edge1ContestSummaryReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.ContestSummary1> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.ContestSummary1 =
      ShmeUpcomingMatchesQuery.ContestSummary1.invoke(responseReader)
}
