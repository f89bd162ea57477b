/*
 * Response field mapper for Filter that passes the reader unchanged to Filter.invoke, which reads
 * the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class FilterMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.Filter> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Filter = ShmeUpcomingMatchesQuery.Filter.invoke(responseReader)
}
