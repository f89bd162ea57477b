package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper form of FilterOption parsing; gives the same result as FilterOptionReader for one reader.
 */
class FilterOptionMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.FilterOption = ShmeUpcomingMatchesQuery.FilterOption.invoke(responseReader)
}
