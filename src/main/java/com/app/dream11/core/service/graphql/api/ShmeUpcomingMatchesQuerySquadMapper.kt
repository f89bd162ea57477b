package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ShmeUpcomingMatchesQuerySquadMapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Squad> {
  /**
   * Adds no mapping of its own; Squad.invoke decides how fields are read.
   */
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Squad {
    return ShmeUpcomingMatchesQuery.Squad.invoke(responseReader)
  }
}
