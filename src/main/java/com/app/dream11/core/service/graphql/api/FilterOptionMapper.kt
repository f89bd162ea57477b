/*
 * Response field mapper for FilterOption that hands the reader unchanged to FilterOption.invoke.
 * Parsing is shared with FilterOptionReader, which calls the same factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class FilterOptionMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.FilterOption> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.FilterOption = ShmeUpcomingMatchesQuery.FilterOption.invoke(responseReader)
}
