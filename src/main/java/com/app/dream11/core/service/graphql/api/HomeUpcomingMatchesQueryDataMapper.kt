package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Data's own invoke parser through the ResponseMapper interface; keeps no state.
 */
public class HomeUpcomingMatchesQueryDataMapper : ResponseMapper<HomeUpcomingMatchesQuery.Data> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Data =
      HomeUpcomingMatchesQuery.Data.invoke(responseReader)
}
