package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * List-item form that wraps EdgeSquadReader in readObject, so each element parses as an object.
 */
internal object EdgeSquadsReader : Function1<GraphqlResponseReader.ObjectReader, ShmeUpcomingMatchesQuery.Squad1> {
  override fun invoke(reader: GraphqlResponseReader.ObjectReader): ShmeUpcomingMatchesQuery.Squad1 = reader.readObject(EdgeSquadReader)
}
