package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Root mapper for the query's Data; every field comes from Data.invoke.
 */
class TourPillsQueryDataMapper : onPlayFromMediaId<TourPillsQuery.Data> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.Data =
      TourPillsQuery.Data.invoke(reader)
}
