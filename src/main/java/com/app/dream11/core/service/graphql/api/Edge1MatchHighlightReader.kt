/*
 * Reads a ShmeUpcomingMatchesQuery.MatchHighlight1 from the given onPrepareFromMediaId by handing
 * it straight to that type's invoke; keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object Edge1MatchHighlightReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.MatchHighlight1> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.MatchHighlight1 =
      ShmeUpcomingMatchesQuery.MatchHighlight1.invoke(responseReader)
}
