package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Forwards to Player.invoke and adds no logic.
 */
public class ShmeUpcomingMatchesQueryPlayerMapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Player> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Player =
      ShmeUpcomingMatchesQuery.Player.invoke(responseReader)
}
