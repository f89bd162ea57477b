package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Squad
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Squad factory function used for reading nested objects
 */
internal object MatchSquadObjectReader : Function1<ResponseReader, Squad> {
  /**
   * Reads one Squad object; MatchSquadsReader uses it per element.
   */
  public override fun invoke(reader: ResponseReader): Squad = Squad.invoke(reader)
}
