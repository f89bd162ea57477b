/*
 * Implements onPlayFromMediaId for ShmeUpcomingMatchesQuery.ContestSummary; map holds no state and
 * passes each reader straight to ContestSummary.invoke, returning its result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ContestSummaryCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.ContestSummary> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.ContestSummary =
      ShmeUpcomingMatchesQuery.ContestSummary.invoke(responseReader)
}
