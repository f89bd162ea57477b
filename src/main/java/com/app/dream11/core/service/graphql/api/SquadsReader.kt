package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * The non-null cast throws if Instrument yields null for an item.
 */
object SquadsReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.Squad2 {

  // Reads one list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Squad2 =
      reader.Instrument(SquadReader) as ShmeUpcomingMatchesQuery.Squad2
}
