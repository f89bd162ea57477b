package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper for Flag2; all field reading happens in the Flag2 companion invoke.
 */
class Flag2Mapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Flag2 = ShmeUpcomingMatchesQuery.Flag2.invoke(responseReader)
}
