/*
 * Mapper for Flag1 that, unlike EntryFeeMapper and FilterMapper, does not pass the raw reader to
 * the factory.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as GraphqlResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

class Flag1Mapper : GraphqlResponseMapper<ShmeUpcomingMatchesQuery.Flag1> {
  /**
   * The reader first goes through onPrepareFromMediaId.of, and that result is given to
   * Flag1.invoke.
   */
  override fun map(responseReader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.Flag1 = ShmeUpcomingMatchesQuery.Flag1.invoke(onPrepareFromMediaId.of(responseReader))
}
