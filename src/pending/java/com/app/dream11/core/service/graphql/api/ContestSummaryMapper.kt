package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Exposes ContestSummary's own invoke parser through the ResponseMapper interface; keeps no state.
 */
public class ContestSummaryMapper : ResponseMapper<HomeUpcomingMatchesQuery.ContestSummary> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.ContestSummary =
      HomeUpcomingMatchesQuery.ContestSummary.invoke(responseReader)
}
