/*
 * Function-object form of ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke: it builds the same
 * type as CurrentPrizeAmountCompanionMapperInvoke1, but as a plain Kotlin function rather than an
 * onPlayFromMediaId mapper.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestCurrentPrizeAmountLambda : Lambda<ShmeUpcomingMatchesQuery.CurrentPrizeAmount>(1),
    (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.CurrentPrizeAmount {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.CurrentPrizeAmount =
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount.invoke(reader)
}
