/*
 * Mapper for ForyouContests that passes the response reader through onPrepareFromMediaId.of, then
 * hands the result to ForyouContests.invoke to build the value.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class ForyouContestsMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.ForyouContests> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.ForyouContests = ShmeUpcomingMatchesQuery.ForyouContests.invoke(onPrepareFromMediaId.of(responseReader))
}
