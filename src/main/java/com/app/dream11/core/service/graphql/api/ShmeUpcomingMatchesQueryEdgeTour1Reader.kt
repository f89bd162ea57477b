package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Builds a Tour1 by delegating straight to the type's companion invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeTour1Reader : Function1<GraphqlResponseReader, ShmeUpcomingMatchesQuery.Tour1> {
  override fun invoke(reader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Tour1 = ShmeUpcomingMatchesQuery.Tour1.invoke(reader)
}
