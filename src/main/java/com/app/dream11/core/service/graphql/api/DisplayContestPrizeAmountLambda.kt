/*
 * Singleton function that builds ShmeUpcomingMatchesQuery.PrizeAmount by passing the given reader
 * unchanged to PrizeAmount.invoke and returning the object that factory produces.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestPrizeAmountLambda : Lambda<ShmeUpcomingMatchesQuery.PrizeAmount>(1),
    (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.PrizeAmount {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.PrizeAmount =
      ShmeUpcomingMatchesQuery.PrizeAmount.invoke(reader)
}
