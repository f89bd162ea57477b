/*
 * Mapper for Flag2 that builds its value from onPrepareFromMediaId.of(responseReader) rather than
 * from the reader itself, as Flag1Mapper does.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class Flag2Mapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.Flag2> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Flag2 = ShmeUpcomingMatchesQuery.Flag2.invoke(onPrepareFromMediaId.of(responseReader))
}
