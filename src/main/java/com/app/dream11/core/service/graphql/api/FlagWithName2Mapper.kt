/*
 * Mapper for FlagWithName2 that passes the response reader through onPrepareFromMediaId.of before
 * FlagWithName2.invoke builds the value from that result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class FlagWithName2Mapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.FlagWithName2> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.FlagWithName2 = ShmeUpcomingMatchesQuery.FlagWithName2.invoke(onPrepareFromMediaId.of(responseReader))
}
