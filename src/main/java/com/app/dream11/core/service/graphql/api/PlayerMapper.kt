/*
 * Maps a response reader to a Player by passing it to the Player constructor; the mapper keeps no
 * state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Player
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class PlayerMapper : onPlayFromMediaId<Player> {
  override fun map(responseReader: onPrepareFromMediaId): Player = Player(responseReader)
}
