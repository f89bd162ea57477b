/*
 * Implements onPlayFromMediaId for ShmeUpcomingMatchesQuery.ContestSummary1; map holds no state
 * and passes each reader straight to ContestSummary1.invoke, returning its result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ContestSummary1CompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.ContestSummary1> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.ContestSummary1 =
      ShmeUpcomingMatchesQuery.ContestSummary1.invoke(responseReader)
}
