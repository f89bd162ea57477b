package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates to Flag.invoke; FlagReader performs the same call as a function.
 */
class TourPillsQueryFlagMapper : onPlayFromMediaId<TourPillsQuery.Flag> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.Flag =
      TourPillsQuery.Flag.invoke(reader)
}
