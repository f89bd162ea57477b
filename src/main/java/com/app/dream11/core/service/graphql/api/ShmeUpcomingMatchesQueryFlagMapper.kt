package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Mapper form of Flag parsing; all field reading happens in the companion invoke.
 */
class ShmeUpcomingMatchesQueryFlagMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.Flag> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Flag = ShmeUpcomingMatchesQuery.Flag.invoke(onPrepareFromMediaId.of(responseReader))
}
