package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Mapper form of Flag parsing; all field reading happens in the companion invoke.
 */
class FlagMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Flag = ShmeUpcomingMatchesQuery.Flag.invoke(responseReader)
}
