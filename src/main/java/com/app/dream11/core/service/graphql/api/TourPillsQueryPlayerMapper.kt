package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Same conversion as PlayerReader, exposed through the onPlayFromMediaId interface instead.
 */
class TourPillsQueryPlayerMapper : onPlayFromMediaId<TourPillsQuery.Player> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.Player =
      TourPillsQuery.Player.invoke(reader)
}
