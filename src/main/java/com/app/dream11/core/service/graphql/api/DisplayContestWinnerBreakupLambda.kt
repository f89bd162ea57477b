/*
 * Reads one WinnerBreakup from a list-item reader: Instrument on the onPrepareFromMediaId.invoke
 * reader gets DisplayContestWinnerBreakupLambdaWinnerBreakup, which does the field reading, and
 * its result is returned.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object DisplayContestWinnerBreakupLambda : Lambda<ShmeUpcomingMatchesQuery.WinnerBreakup>(1),
    (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.WinnerBreakup {

  // Each list item is read as a nested object.
  public override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.WinnerBreakup =
      reader.Instrument(DisplayContestWinnerBreakupLambdaWinnerBreakup)
}
