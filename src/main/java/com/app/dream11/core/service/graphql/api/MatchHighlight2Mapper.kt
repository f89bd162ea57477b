/*
 * Maps a response reader to a MatchHighlight2 through MatchHighlight2.invoke, returning it typed
 * as Any.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchHighlight2Mapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any =
      ShmeUpcomingMatchesQuery.MatchHighlight2.invoke(responseReader)
}
