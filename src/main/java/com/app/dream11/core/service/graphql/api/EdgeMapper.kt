/*
 * Apollo ResponseFieldMapper for Edge; map hands the reader to the invoke on Edge, the same call
 * HomeMatchEdgeReader makes as a function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EdgeMapper : ResponseMapper<HomeUpcomingMatchesQuery.Edge> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Edge =
      HomeUpcomingMatchesQuery.Edge.invoke(responseReader)
}
