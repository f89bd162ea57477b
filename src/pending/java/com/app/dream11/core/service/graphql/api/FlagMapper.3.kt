package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper form of Flag parsing; all field reading happens in the companion invoke.
 */
class FlagMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Flag = ShmeUpcomingMatchesQuery.Flag.invoke(responseReader)
}
