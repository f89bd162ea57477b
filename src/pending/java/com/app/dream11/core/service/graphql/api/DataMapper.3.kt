package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Exposes Data's own invoke parser through the ResponseMapper interface; keeps no state.
 */
public class DataMapper : ResponseMapper<HomeUpcomingMatchesQuery.Data> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Data =
      HomeUpcomingMatchesQuery.Data.invoke(responseReader)
}
