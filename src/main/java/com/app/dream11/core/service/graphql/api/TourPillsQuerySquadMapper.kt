package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates to Squad.invoke; this class adds no field handling of its own.
 */
class TourPillsQuerySquadMapper : onPlayFromMediaId<TourPillsQuery.Squad> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.Squad =
      TourPillsQuery.Squad.invoke(reader)
}
