/*
 * Mapper form of ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke, the same factory
 * DisplayContestCurrentPrizeAmountLambda calls; map only forwards the reader and returns the
 * result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CurrentPrizeAmountCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.CurrentPrizeAmount> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke(responseReader)
}
