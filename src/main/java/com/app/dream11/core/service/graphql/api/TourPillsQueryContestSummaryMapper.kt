package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates to ContestSummary.invoke; this class adds no parsing of its own.
 */
class TourPillsQueryContestSummaryMapper : onPlayFromMediaId<TourPillsQuery.ContestSummary> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.ContestSummary =
      TourPillsQuery.ContestSummary.invoke(reader)
}
