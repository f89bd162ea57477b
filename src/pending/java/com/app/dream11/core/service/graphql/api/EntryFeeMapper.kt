package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper form of EntryFee parsing; all field reading happens in the companion invoke.
 */
class EntryFeeMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.EntryFee = ShmeUpcomingMatchesQuery.EntryFee.invoke(responseReader)
}
