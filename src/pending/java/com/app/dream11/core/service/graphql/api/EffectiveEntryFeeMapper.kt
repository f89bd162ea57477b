package com.app.dream11.core.service.graphql.api

import lib.GraphqlResponseMapper
import lib.GraphqlResponseReader

/**
 * Mapper form of EffectiveEntryFee parsing; all field reading happens in the companion invoke.
 */
class EffectiveEntryFeeMapper : GraphqlResponseMapper {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee = ShmeUpcomingMatchesQuery.EffectiveEntryFee.invoke(responseReader)
}
