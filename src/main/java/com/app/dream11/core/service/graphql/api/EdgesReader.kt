package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * The cast to non-null Edge throws if Instrument returns null for an item.
 */
object EdgesReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.Edge {

  // Reads one list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Edge =
      reader.Instrument(EdgeReader) as ShmeUpcomingMatchesQuery.Edge
}
