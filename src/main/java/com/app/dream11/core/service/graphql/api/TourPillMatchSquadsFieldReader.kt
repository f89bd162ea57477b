package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Each list item becomes one Squad via TourPillMatchSquadReader.
 */
internal object TourPillMatchSquadsFieldReader : (onPrepareFromMediaId.invoke) ->
    TourPillsQuery.Squad {
  // Reads the list item as a nested object
  override fun invoke(it: onPrepareFromMediaId.invoke) = it.Instrument(TourPillMatchSquadReader)
}
