package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a squad object.
internal object ShmeUpcomingMatchesQueryEdgeSquadsReader : Function1<onPrepareFromMediaId.invoke, ShmeUpcomingMatchesQuery.Squad> {
  /**
   * Takes a list item reader and passes the item to ShmeUpcomingMatchesQueryEdgeSquadReader.
   */
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Squad =
      reader.Instrument<ShmeUpcomingMatchesQuery.Squad>(ShmeUpcomingMatchesQueryEdgeSquadReader)
}
