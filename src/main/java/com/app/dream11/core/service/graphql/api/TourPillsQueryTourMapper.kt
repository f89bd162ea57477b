package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates to Tour.invoke; the mapper holds no state and can be reused.
 */
class TourPillsQueryTourMapper : onPlayFromMediaId<TourPillsQuery.Tour> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.Tour =
      TourPillsQuery.Tour.invoke(reader)
}
