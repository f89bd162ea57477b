package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * The return type is Any, so the built MatchHighlight is not statically typed here.
 */
class ShmeUpcomingMatchesQueryMatchHighlightMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any =
      ShmeUpcomingMatchesQuery.MatchHighlight.invoke(responseReader)
}
