/*
 * Function value that parses an Edge from a ResponseReader; HomeMatchEdgesReader applies it to
 * each element of an edges list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object HomeMatchEdgeReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Edge> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Edge =
      HomeUpcomingMatchesQuery.Edge.invoke(reader)
}
