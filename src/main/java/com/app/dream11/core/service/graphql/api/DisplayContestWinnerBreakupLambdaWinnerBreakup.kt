/*
 * Builds ShmeUpcomingMatchesQuery.WinnerBreakup from a plain reader through WinnerBreakup.invoke;
 * DisplayContestWinnerBreakupLambda hands this object to Instrument to read each list item.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestWinnerBreakupLambdaWinnerBreakup : Lambda<ShmeUpcomingMatchesQuery.WinnerBreakup>(1),
    (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.WinnerBreakup {

  public override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.WinnerBreakup =
      ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(reader)
}
