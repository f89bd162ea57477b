package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

/**
 * Mapper form of ForyouContests parsing; all field reading happens in the companion invoke.
 */
class ForyouContestsMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.ForyouContests = ShmeUpcomingMatchesQuery.ForyouContests.invoke(responseReader)
}
