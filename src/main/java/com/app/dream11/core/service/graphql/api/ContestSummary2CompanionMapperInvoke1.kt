/*
 * Implements onPlayFromMediaId for ShmeUpcomingMatchesQuery.ContestSummary2; map holds no state
 * and passes each reader straight to ContestSummary2.invoke, returning its result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ContestSummary2CompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.ContestSummary2> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.ContestSummary2 =
      ShmeUpcomingMatchesQuery.ContestSummary2.invoke(responseReader)
}
