/*
 * Function value that builds a ContestSummary from a ResponseReader; it delegates to the same
 * invoke that ContestSummaryMapper calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeContestSummaryReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.ContestSummary> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.ContestSummary =
      HomeUpcomingMatchesQuery.ContestSummary.invoke(reader)
}
