/*
 * Response field mapper for EntryFee that hands the reader unchanged to EntryFee.invoke, which
 * does all the field parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class EntryFeeMapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.EntryFee> {
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.EntryFee = ShmeUpcomingMatchesQuery.EntryFee.invoke(responseReader)
}
