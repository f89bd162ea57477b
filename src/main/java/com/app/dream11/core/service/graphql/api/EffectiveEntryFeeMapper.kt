/*
 * Response field mapper for EffectiveEntryFee that passes the reader straight to
 * EffectiveEntryFee.invoke, so all field parsing happens there.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class EffectiveEntryFeeMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.EffectiveEntryFee> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.EffectiveEntryFee = ShmeUpcomingMatchesQuery.EffectiveEntryFee.invoke(responseReader)
}
