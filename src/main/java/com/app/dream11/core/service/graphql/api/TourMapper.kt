/*
 * Maps a response reader to a Tour by passing it to the Tour constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Tour
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourMapper : onPlayFromMediaId<Tour> {
  override fun map(responseReader: onPrepareFromMediaId): Tour = Tour(responseReader)
}
