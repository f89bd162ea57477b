package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper form of Filter parsing; all field reading happens in the companion invoke.
 */
class FilterMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Filter = ShmeUpcomingMatchesQuery.Filter.invoke(responseReader)
}
