/*
 * Maps a response reader to a MatchHighlight1 through MatchHighlight1.invoke, returning it typed
 * as Any.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchHighlight1Mapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any =
      ShmeUpcomingMatchesQuery.MatchHighlight1.invoke(responseReader)
}
