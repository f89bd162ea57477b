package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper form of ForyouContests parsing; all field reading happens in the companion invoke.
 */
class ForyouContestsMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.ForyouContests = ShmeUpcomingMatchesQuery.ForyouContests.invoke(responseReader)
}
