package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds a MatchHighlight from the reader by delegating to MatchHighlight.invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeMatchHighlightReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.MatchHighlight> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.MatchHighlight = ShmeUpcomingMatchesQuery.MatchHighlight.invoke(responseReader)
}
