package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Tour1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Tour1 factory function used for reading nested objects
 */
internal object MatchTourReader : Function1<ResponseReader, Tour1> {
  /**
   * Yields the Tour1 type; reading is delegated to Tour1.invoke.
   */
  public override fun invoke(reader: ResponseReader): Tour1 = Tour1.invoke(reader)
}
