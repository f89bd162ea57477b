package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Exposes Flag's own invoke parser through the ResponseMapper interface; keeps no state.
 */
public class FlagMapper : ResponseMapper<HomeUpcomingMatchesQuery.Flag> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.Flag =
      HomeUpcomingMatchesQuery.Flag.invoke(responseReader)
}
