/*
 * Mapper for FlagWithName1 that follows the same pattern as Flag1Mapper: onPrepareFromMediaId.of
 * receives the reader, and its result feeds FlagWithName1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class FlagWithName1Mapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.FlagWithName1> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.FlagWithName1 = ShmeUpcomingMatchesQuery.FlagWithName1.invoke(onPrepareFromMediaId.of(responseReader))
}
