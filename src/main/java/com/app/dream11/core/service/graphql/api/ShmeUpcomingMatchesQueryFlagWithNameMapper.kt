package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Mapper form of FlagWithName parsing; all field reading happens in the companion invoke.
 */
class ShmeUpcomingMatchesQueryFlagWithNameMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.FlagWithName> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.FlagWithName = ShmeUpcomingMatchesQuery.FlagWithName.invoke(onPrepareFromMediaId.of(responseReader))
}
