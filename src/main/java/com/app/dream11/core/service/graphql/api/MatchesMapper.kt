/*
 * Maps a response reader to a Matches object through Matches.invoke, returning it typed as Any.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchesMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any =
      ShmeUpcomingMatchesQuery.Matches.invoke(responseReader)
}
