package com.app.dream11.core.service.graphql.api

import o.ResponseMapper
import o.ResponseReader

/**
 * Exposes MarqueePlayers' own invoke parser through the ResponseMapper interface; keeps no state.
 */
public class MarqueePlayersMapper : ResponseMapper<HomeUpcomingMatchesQuery.MarqueePlayers> {
  public override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.MarqueePlayers =
      HomeUpcomingMatchesQuery.MarqueePlayers.invoke(responseReader)
}
