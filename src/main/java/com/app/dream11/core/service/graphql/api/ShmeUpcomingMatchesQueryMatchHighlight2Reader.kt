package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Function object that passes the reader straight to MatchHighlight2's invoke and builds nothing
 * itself.
 */
object ShmeUpcomingMatchesQueryMatchHighlight2Reader : (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.MatchHighlight2 {

  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.MatchHighlight2 =
      ShmeUpcomingMatchesQuery.MatchHighlight2.invoke(reader)
}
