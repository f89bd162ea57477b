/*
 * Adapts the ContestSummary builder to Apollo's ResponseFieldMapper interface, so code that
 * expects a mapper object can parse a contest summary from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestSummaryMapper : ResponseMapper<HomeUpcomingMatchesQuery.ContestSummary> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.ContestSummary =
      HomeUpcomingMatchesQuery.ContestSummary.invoke(responseReader)
}
