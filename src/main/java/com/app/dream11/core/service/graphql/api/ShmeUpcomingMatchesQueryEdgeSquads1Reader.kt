package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * List-item form that wraps ShmeUpcomingMatchesQueryEdgeSquad1Reader in readObject, so each element parses as an object.
 */
internal object ShmeUpcomingMatchesQueryEdgeSquads1Reader : Function1<GraphqlResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Squad1> {
  override fun invoke(reader: GraphqlResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Squad1 = reader.readObject(ShmeUpcomingMatchesQueryEdgeSquad1Reader)
}
