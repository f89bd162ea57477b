/*
 * Maps a response reader to a Squad by passing it to the Squad constructor; the mapper keeps no
 * state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Squad
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SquadMapper : onPlayFromMediaId<Squad> {
  override fun map(responseReader: onPrepareFromMediaId): Squad = Squad(responseReader)
}
