package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Builds one Squad1 from the given reader using the type's companion invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeSquad1Reader : Function1<GraphqlResponseReader, ShmeUpcomingMatchesQuery.Squad1> {
  override fun invoke(reader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Squad1 = ShmeUpcomingMatchesQuery.Squad1.invoke(onPrepareFromMediaId.of(reader))
}
