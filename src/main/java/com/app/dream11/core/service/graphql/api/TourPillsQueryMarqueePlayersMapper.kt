package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates to MarqueePlayers.invoke; no field handling happens in this class.
 */
class TourPillsQueryMarqueePlayersMapper : onPlayFromMediaId<TourPillsQuery.MarqueePlayers> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.MarqueePlayers =
      TourPillsQuery.MarqueePlayers.invoke(reader)
}
