/*
 * Maps a response reader to a MatchHighlight by passing the reader straight to its constructor;
 * the mapper keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.MatchHighlight
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchHighlightMapper : onPlayFromMediaId<MatchHighlight> {
  override fun map(responseReader: onPrepareFromMediaId): MatchHighlight =
      MatchHighlight(responseReader)
}
